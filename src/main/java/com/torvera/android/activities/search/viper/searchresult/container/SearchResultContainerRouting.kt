/*
 * Turns presenter navigation requests into destinations built by AppDestinationFactory and handed
 * to NavigationController. Recipe search goes through an activity-result launcher, so
 * initializeRecipeSearchLauncher must run before navigateRecipeSearch. Ad links either resolve
 * asynchronously to an external browser intent or are parsed into destination params that pick a
 * native recipe screen or a WebView. Asynchronous work is held in disposables that onDestroyView
 * clears.
 */
package com.torvera.android.activities.search.viper.searchresult.container

import android.content.Context
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.animation.TransitionAnimation
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber

class SearchResultContainerRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : SearchResultContainerContract.Routing {

    /**
     * Set only by initializeRecipeSearchLauncher; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipeSearchLauncher: ActivityResultLauncher<RecipeSearchActivityInput>
    private val disposables = CompositeDisposable()

    /**
     * The callback gets the contract's possibly null output each time the launched screen returns.
     */
    override fun initializeRecipeSearchLauncher(callback: (RecipeSearchResult?) -> Unit) {
        recipeSearchLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createRecipeSearchActivityResultContract(),
            callback
        )
    }

    override fun navigateBrowserForAd(isSagasuInternalAd: Boolean, url: String) {
        // The intent is built off the main thread and navigation happens on the UI thread; a
        // failure is only logged, so the user stays where they are.
        if (isSagasuInternalAd) {
            disposables.add(
                appDestinationFactory
                    .createByExternalBrowserIntent(context, url)
                    .subscribeOnIO()
                    .observeOnUI()
                    .subscribeBy(
                        onError = { Timber.w(it) },
                        onSuccess = navigationController::navigate
                    )
            )
        } else {
            // For example, a URL that maps to RecipeDetail opens that recipe natively, while any
            // other result, including other destination types, opens the raw URL in a WebView.
            val deepLinkSupportedDestinationParams = Uri
                .parse(url)
                .toDestinationParams(serverSettings, true)
            if (deepLinkSupportedDestinationParams is DestinationParams.RecipeDetail) {
                // Navigate to RecipeDetailFragment
                navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(deepLinkSupportedDestinationParams.recipeId))
            } else {
                // Open link in WebView
                navigationController.navigate(appDestinationFactory.createWebViewFragment(url))
            }
        }
    }

    override fun navigateRecipeSearch(recipeSearch: DestinationParams.RecipeSearch) {
        // The search target is always Recipe; the params and initial tab come from the request,
        // and the animation is built from the routing's context.
        recipeSearchLauncher.launch(
            RecipeSearchActivityInput(
                recipeSearch.recipeSearchParams,
                recipeSearch.initialTabContent,
                RecipeSearchActivityInput.SearchTarget.Recipe
            ),
            TransitionAnimation.createRecipeSearchAnimation(context)
        )
    }

    override fun navigateRecipeSearchResult(parameter: RecipeSearchResult) {
        // When the factory returns null for this result, the elvis return exits without
        // navigating.
        navigationController.navigate(
            appDestinationFactory.createSearchResultFragmentFromRecipeSearchResult(parameter) ?: return
        )
    }

    /**
     * Clearing cancels a pending browser intent build, so its navigate call never runs after the
     * view is gone.
     */
    override fun onDestroyView() {
        disposables.clear()
    }
}
