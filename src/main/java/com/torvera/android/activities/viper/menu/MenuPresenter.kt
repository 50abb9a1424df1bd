/*
 * Links the menu screen's view, interactor and routing. List and user-data requests go through the
 * interactor, and their results go to the view's render callbacks. Navigation requests pass
 * straight to routing. Both fetch subscriptions share one CompositeDisposable, which onDestroyView
 * clears.
 */
package com.torvera.android.activities.viper.menu

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.puree.logger.KombuLogger
import io.reactivex.disposables.CompositeDisposable

class MenuPresenter(
    private val view: MenuContract.View,
    private val interactor: MenuContract.Interactor,
    private val routing: MenuContract.Routing,
) : MenuContract.Presenter {
    /**
     * Holds the subscriptions from both fetch methods so onDestroyView can dispose them together;
     * clear() keeps the container usable for later adds.
     */
    private val disposable = CompositeDisposable()
    override fun onPickupMenuListRequested() {
        // Results go to renderMenu and errors to renderMenuRequestError, so a failed fetch is
        // shown by the view.
        disposable.add(interactor.fetchPickupMenuList()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderMenu, view::renderMenuRequestError)
        )
    }

    override fun onPickupMenuRequested(menuId: Long) {
        routing.navigatePickupMenu(menuId)
    }

    override fun onUserDataForAdsRequested() {
        disposable.add(interactor.fetchUserData()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderAds)
        )
    }

    override fun onKeywordMenuRequested(keyword: String) {
        routing.navigateMenuFromKeyword(keyword)
    }

    override fun onSceneMenuRequested(categoryUrl: String) {
        routing.navigateSceneMenu(categoryUrl)
    }

    override fun onAdsRequested(kombuContext: KombuLogger.KombuContext) {
        routing.navigateAds(kombuContext)
    }

    override fun onDestroyView() {
        disposable.clear()
    }
}
