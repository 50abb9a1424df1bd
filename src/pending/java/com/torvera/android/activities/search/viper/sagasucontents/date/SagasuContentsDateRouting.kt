/*
 * Builds destinations with AppDestinationFactory and passes them to NavigationController. Most
 * methods navigate at once. Only the external-browser ad path waits for a destination built off
 * the UI thread, and its subscription stays in disposables until onDestroyView disposes it. Links
 * are split by prefix: app links are resolved in-app and other URLs open in a WebView.
 * Non-external ad URLs that parse to a recipe detail open that recipe directly.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date

import android.content.Context
import android.net.Uri
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

internal class SagasuContentsDateRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : SagasuContentsDateContract.Routing {
    private val disposables = CompositeDisposable()

    override fun navigateOpinion() {
        navigationController.navigate(
            appDestinationFactory.createSuggestionsForSagasuContentsIntent(
                context = context
            )
        )
    }

    override fun navigateSearchResult(keyword: String) {
        // The search result screen opens with the Date tab selected.
        navigationController.navigate(
            appDestinationFactory.createSearchResultFragmentWithSearchCondition(
                recipeSearch = DestinationParams.RecipeSearch(
                    keyword = keyword,
                    selectedTabContent = SagasuSearchResultsTabContent.Date
                )
            )
        )
    }

    override fun navigateRecipeDetail(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipeId))
    }

    override fun navigateGooglePlay(url: String) {
        // The Play URL goes through OutgoingDestinations.openBrowser rather than through the
        // in-app WebView used by navigateLink.
        navigationController.navigate(OutgoingDestinations.openBrowser(url))
    }

    override fun navigateLink(linkUrl: String) {
        if (linkUrl.startsWith("torvera://")) {
            // アプリ内ページへ遷移
            appDestinationFactory.createDestinationFromUrl(context, linkUrl)?.let {
                navigationController.navigate(it)
            }
        } else {
            // WebView経由でアプリ外ページへ遷移
            navigationController.navigate(appDestinationFactory.createWebViewFragment(linkUrl))
        }
    }

    override fun navigateBrowserForAd(
        externalBrowser: Boolean,
        url: String
    ) {
        if (externalBrowser) {
            val intent = appDestinationFactory.createByExternalBrowserIntent(
                context,
                url
            )
            // Failures are only logged as warnings, and the user stays on the current screen. The
            // subscription is added to disposables so that onDestroyView can cancel it.
            intent.subscribeOnIO().observeOnUI().subscribeBy(
                onError = {
                    Timber.w(it)
                },
                onSuccess = { destination ->
                    // このNavigationControllerは外部アプリ起動にも対応しているのでそちらを利用する
                    navigationController.navigate(destination)
                }
            ).addTo(disposables)
        } else {
            val parsedUrl = Uri.parse(url)
            // true is passed as the second argument. Only a RecipeDetail result is handled
            // specially; any other result opens the unparsed url in a WebView.
            val detailParams = parsedUrl.toDestinationParams(serverSettings, true)
            if (detailParams is DestinationParams.RecipeDetail) {
                navigationController.navigate(
                    appDestinationFactory.createRecipeDetailFragment(
                        detailParams.recipeId
                    )
                )
            } else {
                navigationController.navigate(
                    appDestinationFactory.createWebViewFragment(
                        url
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        // After this call, any external-browser request is disposed as soon as it is added, so it
        // never navigates.
        disposables.dispose()
    }

    override fun navigateTheme(themeId: Int, themeName: String) {
        navigationController.navigate(
            appDestinationFactory.createRecommendRecipeContainerFragment(
                recipeCategoryId = themeId,
                recipeCategoryName = themeName
            )
        )
    }
}
