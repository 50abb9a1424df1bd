/*
 * Turns category-screen navigation requests into destinations built by the factory and hands them
 * to the navigation controller. Ad links meant for the external browser are built asynchronously:
 * the intent destination is created on the IO scheduler and navigated on the UI thread, and the
 * subscription is kept in a shared disposable container. Other routes build and navigate
 * synchronously. onDestroyView clears that container, so a pending browser launch is dropped once
 * the view is gone.
 */
package com.torvera.android.activities.viper.category

import android.content.Context
import android.net.Uri

import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams

import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class CategoryRouting(
    private val context: Context,
    private val navigationController: NavigationController,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory,
) : CategoryContract.Routing {

    /**
     * Holds only the external-browser subscriptions. It is cleared rather than disposed in
     * onDestroyView, so later ads can still add subscriptions.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Ad links open in the external browser, or in-app as a recipe detail or a web view
    override fun navigateBrowserForAd(externalBrowser: Boolean, url: String) {
        if (externalBrowser) {
            disposables.add(
                appDestinationFactory.createByExternalBrowserIntent(context, url)
                    .subscribeOnIO()
                    .observeOnUI()
                    .subscribeBy(
                        onError = { error: Throwable -> Timber.w(error) },
                        onSuccess = { destination: Destination -> navigationController.navigate(destination) }
                    )
            )
        } else {
            // Classifies the ad URL using the server settings. Only a recipe-detail result gets a
            // native screen.
            val params = Uri.parse(url).toDestinationParams(serverSettings, true)
            if (params is DestinationParams.RecipeDetail) {
                navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(params.recipeId))
            } else {
                // Any other link, including one that parses to a different destination type, falls
                // back to a web view of the unchanged URL.
                navigationController.navigate(appDestinationFactory.createWebViewFragment(url))
            }
        }
    }

    override fun navigatePsCategory(url: String) {
        // The category URL is shown in a web view as given.
        navigationController.navigate(appDestinationFactory.createWebViewFragment(url))
    }

    override fun navigateSubCategoryRecipes(subCategoryId: Long) {
        navigationController.navigate(appDestinationFactory.createSubCategoryRecipesFragment(subCategoryId))
    }

    override fun onDestroyView() {
        disposables.clear()
    }
}
