/*
 * Connects view events to the interactor and the routing. Each data request is subscribed on the
 * IO scheduler and observed on the UI thread, then delivered to the view's render or error method.
 * Every subscription is kept in one CompositeDisposable. Navigation calls pass straight through to
 * routing.
 */
package com.torvera.android.activities.viper.category

import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO

class CategoryPresenter(
        private val view: CategoryContract.View,
        private val interactor: CategoryContract.Interactor,
        private val routing: CategoryContract.Routing
) : CategoryContract.Presenter {

    /**
     * Once this CompositeDisposable is disposed, anything added to it later is disposed at once,
     * so requests made after onDestroyView never render.
     */
    private val disposable = CompositeDisposable()

    override fun onDestroyView() {
        // Cancels requests still in flight so no render call reaches a destroyed view.
        this.disposable.dispose()
        this.routing.onDestroyView()
    }


    override fun onNavigateBrowserForAdRequested(isSpecifyBrowser: Boolean, url: String) {
        this.routing.navigateBrowserForAd(isSpecifyBrowser, url)
    }

    /**
     * Each call adds a new subscription, so repeated calls run separate fetches and each one
     * renders its own result.
     */
    override fun onCategoryListRequested() {
        disposable.add(this.interactor.fetchCategoryList()
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                        this.view::renderCategoryList,
                        this.view::renderCategoryListRequestError))
    }

    override fun onAdRequested(activity: FragmentActivity) {
        disposable.add(this.interactor.requestAd(activity)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                        this.view::renderAd,
                        this.view::renderAdRequestError))
    }

    override fun onPsCategoryRequested(url: String) {
        return this.routing.navigatePsCategory(url)
    }

    override fun onSubCategoryRecipesRequested(id: Long) {
        return this.routing.navigateSubCategoryRecipes(id)
    }
}
