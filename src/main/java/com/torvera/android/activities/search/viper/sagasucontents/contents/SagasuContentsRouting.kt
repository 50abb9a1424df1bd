/*
 * Turns screen events into navigation: each method builds a destination through the destination
 * factory and hands it to the navigation controller. Links are split by scheme between an app
 * destination and a web view. Ad links either go to an external browser, resolved asynchronously,
 * or are parsed into a recipe detail when possible and otherwise opened in a web view.
 * Asynchronous subscriptions are collected in one CompositeDisposable that onDestroyView clears,
 * so results arriving after the view is gone are dropped.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents

import android.content.Context
import android.net.Uri
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class SagasuContentsRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : SagasuContentsContract.Routing {
    /**
     * Holds the external-browser subscriptions; clear() disposes them but leaves the container
     * usable for later calls.
     */
    private val disposables = CompositeDisposable()

    override fun navigateLink(linkUrl: String) {
        if (linkUrl.startsWith("recipeapp://")) {
            appDestinationFactory.createDestinationFromUrl(context, linkUrl)
                ?.let { navigationController.navigate(it) }
        } else {
            val destination = appDestinationFactory.createWebViewFragment(linkUrl)
            navigationController.navigate(destination)
        }
    }

    override fun navigateVisitedHistory() {
        navigationController.navigate(appDestinationFactory.createVisitedHistoryFragment())
    }

    override fun navigateSearchResult(keyword: String) {
        // Search results opened from a keyword always start on the Date tab.
        val searchCondition = DestinationParams.RecipeSearch(keyword, initialTabContent = SagasuSearchResultsTabContent.Date)
        navigationController.navigate(appDestinationFactory.createSearchResultFragmentWithSearchCondition(searchCondition))
    }

    override fun navigateOpinion() {
        navigationController.navigate(appDestinationFactory.createSuggestionsForSagasuContentsIntent(context))
    }

    override fun navigateRecipeDetail(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipeId))
    }

    override fun navigateGooglePlay(url: String) {
        navigationController.navigate(OutgoingDestinations.openBrowser(url))
    }

    override fun navigateBrowserForAd(externalBrowser: Boolean, url: String) {
        if (externalBrowser) {
            // The intent is built under subscribeOnIO and the result is delivered through
            // observeOnUI before navigating. Errors are only logged, so a failure leaves the
            // current screen in place.
            appDestinationFactory.createByExternalBrowserIntent(context, url)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                    onError = { Timber.w(it) },
                    onSuccess = { destination ->
                        navigationController.navigate(destination)
                    }
                )
                .addTo(disposables)
        } else {
            // With allowFallback true, any result other than RecipeDetail falls back to the web
            // view with the original url. For example, a non-recipe page opens in the web view
            // instead.
            val destinationParams = Uri.parse(url).toDestinationParams(serverSettings, allowFallback = true)

            val destination: Destination = when (destinationParams) {
                is DestinationParams.RecipeDetail -> appDestinationFactory.createRecipeDetailFragment(destinationParams.recipeId)
                else -> appDestinationFactory.createWebViewFragment(url)
            }

            navigationController.navigate(destination)
        }
    }

    override fun navigateTheme(themeId: Int, themeName: String) {
        navigationController.navigate(
            appDestinationFactory.createRecommendRecipeContainerFragment(
                themeId,
                themeName
            )
        )
    }

    override fun onDestroyView() {
        // Disposes pending browser-intent subscriptions so their onSuccess never navigates after
        // the view is destroyed.
        disposables.clear()
    }
}
