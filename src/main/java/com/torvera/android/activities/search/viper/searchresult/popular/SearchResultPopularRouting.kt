/*
 * Routes the popular search results screen to other screens. Each method asks
 * AppDestinationFactory or CardUrlRouting for a destination and passes it to NavigationController.
 * Links are split by kind: URI-scheme links are resolved by the factory, and plain links by
 * CardUrlRouting with the Popularity tab attached. Ad links either open an external browser or
 * resolve to an in-app recipe detail or web view. The external-browser intent is built
 * asynchronously, and its subscription sits in a CompositeDisposable that onDestroyView clears, so
 * a pending navigation is dropped once the view is gone.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import android.content.Context
import android.net.Uri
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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class SearchResultPopularRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val cardUrlRouting: CardUrlRouting,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
): SearchResultPopularContract.Routing {

    /**
     * Holds only the external-browser subscriptions. It is cleared rather than disposed, and
     * RxJava lets a cleared composite accept new subscriptions, so routing still works if the view
     * is recreated.
     */
    private val disposables = CompositeDisposable()

    override fun navigateRecipeDetail(
        recipe: SearchResultContract.RecipeWithHashtag,
        searchKeyword: String,
        referrer: String,
        rank: Int?
    ) {
        // The search row is turned into a recipe detail first. The keyword, referrer and nullable
        // rank go along unchanged.
        val recipeDetail = SearchResultTranslator.translateRecipeWithHashtagToRecipeDetail(recipe)
        appDestinationFactory.createRecipeDetailFragmentForSearchResult(recipeDetail, searchKeyword, referrer, rank).also {
            navigationController.navigate(it)
        }
    }

    override fun navigateSearchResult(recipeSearch: DestinationParams.RecipeSearch) {
        navigationController.navigate(appDestinationFactory.createSearchResultFragmentWithSearchCondition(recipeSearch))
    }

    override fun navigateMyRecipeSearchRequested(title: String, keyword: String) {
        navigationController.navigate(
            appDestinationFactory.createMyRecipesSearchFragment(
                title = title,
                hint = keyword
            )
        )
    }

    override fun navigateLink(linkMethod: SearchResultContract.LinkMethod) {
        when(linkMethod) {
            is SearchResultContract.LinkMethod.TorveraUrlScheme -> {
                // createDestinationFromUrl may return null for a URI it cannot map, and in that
                // case the tap does nothing and raises no error.
                appDestinationFactory.createDestinationFromUrl(context, linkMethod.uri.toString())?.let {
                    navigationController.navigate(it)
                }
            }
            is SearchResultContract.LinkMethod.Link -> {
                // The name is always null and the tab is always Popularity here. A missing
                // resource falls back to the RESOURCE_EMPTY id, so CardUrlRouting never receives a
                // null resource.
                cardUrlRouting.createDestination(
                    context = context,
                    name = null,
                    url = linkMethod.url,
                    resource = linkMethod.resource ?: MultipurposeLinkConsts.MultipurposeLinkResource.RESOURCE_EMPTY.id,
                    type = linkMethod.type,
                    resourceId = linkMethod.id,
                    keywords = linkMethod.keywords,
                    tab = SagasuSearchResultsTabContent.Popularity
                ).also {
                    // CardUrlRouting can return null, and a null destination is silently skipped.
                    it?.let { destination ->
                        navigationController.navigate(destination)
                    }
                }
            }
        }
    }

    override fun navigateInGracePeriodNotification(productId: ProductId) {
        // The grace-period screen receives the product id's raw value as its message.
        appDestinationFactory.createInGracePeriodNotificationActivityIntent(
            context = context,
            message = productId.value
        ).also {
            navigationController.navigate(it)
        }
    }

    override fun navigateBrowserForAd(
        openInExternalBrowser: Boolean,
        url: String
    ) {
        if (openInExternalBrowser) {
            navigateExternalBrowser(url)
        } else {
            // Recipe links open the in-app recipe detail, anything else the in-app browser
            val destinationParams = Uri.parse(url).toDestinationParams(serverSettings, true)
            // Only a RecipeDetail result goes to the recipe screen, using its recipeId. Every
            // other params type, including an unrecognised URL, falls through to the web view.
            if (destinationParams is DestinationParams.RecipeDetail) {
                navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(destinationParams.recipeId))
            } else {
                navigateInAppBrowser(url)
            }
        }
    }
    /**
     * The intent arrives asynchronously and navigation happens in onSuccess. An error is only
     * logged as a Timber warning, so a failure leaves the user on the current screen.
     */
    fun navigateExternalBrowser(url: String) {
        disposables.add(
            appDestinationFactory.createByExternalBrowserIntent(context, url)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                    { Timber.w(it) },
                    onSuccess = {
                        navigationController.navigate(it)
                    }
                )
        )
    }

    /**
     * Opens the URL in the in-app web view fragment unchanged, without the recipe check that
     * navigateBrowserForAd performs first.
     */
    fun navigateInAppBrowser(url: String) {
        appDestinationFactory.createWebViewFragment(url).also {
            navigationController.navigate(it)
        }
    }

    override fun onDestroyView() {
        // Drops any external-browser intent still in flight, so it cannot navigate after the view
        // is destroyed.
        disposables.clear()
    }
}
