/*
 * Lets the kitchen screen load its data and move to related pages for a single fixed user and
 * kitchen. Construction builds the interactor for that user and registers a settings callback with
 * routing. Each navigation handler passes straight to routing, adding userId where the target page
 * needs it. Data loads go through onKitchenDataRequested, which calls the interactor off the main
 * thread and hands the result to the view. The callback from the settings launcher calls that same
 * method again.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class MyKitchenPresenter(
    private val userId: UserId,
    private val kitchenId: KitchenId,
    private val view: MyKitchenContract.View,
    interactorFactory: MyKitchenContract.Interactor.Factory,
    private val routing: MyKitchenContract.Routing
) : MyKitchenContract.Presenter {
    /**
     * Built once per presenter from the factory, so every fetch uses the userId given to the
     * constructor.
     */
    private val interactor: MyKitchenContract.Interactor = interactorFactory.create(userId)
    /**
     * Collects each fetch subscription. Every call to onKitchenDataRequested adds another one
     * here.
     */
    private val disposable = CompositeDisposable()

    /**
     * Registration happens during construction, before any handler can call
     * navigateKitchenSettingsPage. The callback reloads the kitchen data and then tells the view
     * to drop its cache.
     */
    init {
        routing.initializeKitchenSettingsLauncher {
            onKitchenDataRequested()
            view.invalidateCache()
        }
    }

    override fun onFollowerListPageRequested() {
        routing.navigateFollowerListPage(userId)
    }

    override fun onFollowingListPageRequested() {
        routing.navigateFollowingListPage(userId)
    }

    /**
     * The fetch runs on the IO scheduler and its result comes back on the UI thread. A failure
     * goes to renderErrorView and a success to renderKitchenData. Calling this again while a fetch
     * is pending starts a second, separate request.
     */
    override fun onKitchenDataRequested() {
        val subscription = interactor.fetchKitchenData()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = view::renderErrorView,
                onSuccess = view::renderKitchenData,
            )
        disposable.add(subscription)
    }

    override fun onKitchenSettingsPageRequested() {
        routing.navigateKitchenSettingsPage()
    }

    override fun onRecipeListPageRequested() {
        routing.navigateRecipeListPage()
    }

    override fun onRecipePageRequested(recipeId: RecipeId) {
        routing.navigateRecipeDetailPage(recipeId)
    }

    override fun onTsukurepoDetailRequested(tsukurepo: MyKitchenContract.Tsukurepo, userName: String) {
        routing.navigateTsukurepoDetailPage(tsukurepo, userName)
    }

    /**
     * The list page receives this presenter's userId along with the name the caller supplies.
     */
    override fun onTsukurepoListPageRequested(userName: String) {
        routing.navigateTsukurepoListPage(userId, userName)
    }
}
