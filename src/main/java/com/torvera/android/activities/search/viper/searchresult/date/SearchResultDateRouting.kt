/*
 * Turns the presenter's navigation requests into destinations from AppDestinationFactory or
 * CardUrlRouting and hands them to NavigationController. Most routes build their destination
 * synchronously. The external browser is the exception: its intent is built on the IO scheduler
 * and navigated on the UI thread, and its subscription is held in a CompositeDisposable that
 * onDestroyView clears. Routes whose destination factory returns null do nothing.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import android.content.Context
import android.net.Uri

import io.reactivex.disposables.CompositeDisposable

import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.SearchResultTranslator
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.CardUrlRouting
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.constant.MultipurposeLinkConsts
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.iab.models.ProductId

import javax.inject.Inject
import timber.log.Timber

class SearchResultDateRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val cardUrlRouting: CardUrlRouting,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : SearchResultDateContract.Routing {
    private val disposables = CompositeDisposable()
    /**
     * External ads go to the system browser. Internal ad URLs are parsed against the server
     * settings first, so an ad that points at a recipe opens the native recipe detail screen
     * instead of a web page.
     */
    override fun navigateBrowserForAd(isExternal: Boolean, url: String) {
        when {
            isExternal -> navigateExternalBrowser(url)
            else -> {
                // Recipe detail links open natively; anything else opens in the in-app browser.
                val destinationParams = Uri.parse(url).toDestinationParams(serverSettings, true)
                // Any other parsed destination type, not only one that fails to parse, falls back
                // to the in-app WebView.
                when (destinationParams) {
                    is DestinationParams.RecipeDetail -> navigationController.navigate(
                        appDestinationFactory.createRecipeDetailFragment(destinationParams.recipeId)
                    )
                    else -> navigateInAppBrowser(url)
                }
            }
        }
    }

    /**
     * The intent is created off the main thread and navigated on it. A failure is only logged as a
     * warning, so the user stays on the current screen.
     */
    fun navigateExternalBrowser(url: String) {
        disposables.add(
            appDestinationFactory.createByExternalBrowserIntent(context, url)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe({ navigationController.navigate(it) }, { Timber.w(it) })
        )
    }

    fun navigateInAppBrowser(url: String) {
        navigationController.navigate(appDestinationFactory.createWebViewFragment(url))
    }

    override fun navigateInGracePeriodNotification(productId: ProductId) {
        navigationController.navigate(
            appDestinationFactory.createInGracePeriodNotificationActivityIntent(
                context,
                productId.value
            )
        )
    }

    override fun navigateLink(linkMethod: SearchResultContract.LinkMethod) {
        when (linkMethod) {
            is SearchResultContract.LinkMethod.TorveraUrlScheme -> {
                // The whole URI string is resolved by the factory. A null result means no
                // destination matched, and the tap is then ignored.
                val destination = appDestinationFactory.createDestinationFromUrl(
                    context,
                    linkMethod.uri.toString()
                )
                destination?.let { navigationController.navigate(destination) }
            }
            is SearchResultContract.LinkMethod.Link -> {
                // No resource id falls back to the RESOURCE_EMPTY id. The tab content is always
                // Date, so card links opened here are tied to the date tab whatever the link
                // itself carries.
                val transitionDestination = cardUrlRouting.createDestination(
                    context,
                    null,
                    linkMethod.url,
                    linkMethod.resource ?: MultipurposeLinkConsts.MultipurposeLinkResource.RESOURCE_EMPTY.id,
                    linkMethod.type,
                    linkMethod.id,
                    linkMethod.keywords,
                    SagasuSearchResultsTabContent.Date
                )
                transitionDestination?.let { navigationController.navigate(transitionDestination) }
            }
        }
    }

    override fun navigateMyRecipeSearchRequested(title: String, keyword: String) {
        navigationController.navigate(
            appDestinationFactory.createMyRecipesSearchFragment(
                title,
                keyword
            )
        )
    }

    override fun navigateRecipeDetail(
        recipe: SearchResultContract.RecipeWithHashtag,
        searchKeyword: String,
        sagasuSearchResultsTabContent: String,
        cardPosition: Int?
    ) {
        // The hashtag recipe is translated into the recipe detail model before the destination is
        // built. The keyword, tab content and optional card position pass through unchanged.
        navigationController.navigate(
            appDestinationFactory.createRecipeDetailFragmentForSearchResult(
                SearchResultTranslator.translateRecipeWithHashtagToRecipeDetail(recipe),
                searchKeyword,
                sagasuSearchResultsTabContent,
                cardPosition
            )
        )
    }

    override fun navigateSearchResult(recipeSearch: DestinationParams.RecipeSearch) {
        navigationController.navigate(
            appDestinationFactory.createSearchResultFragmentWithSearchCondition(recipeSearch)
        )
    }

    override fun onDestroyView() {
        // clear cancels a pending external-browser intent so it cannot navigate after the view is
        // gone, and it keeps the container usable if the routing is reused.
        disposables.clear()
    }
}
