/*
 * Routing for the landing-page web view. It chooses between finishing the host activity and using
 * the navigation controller, based on whether the host activity implements PageLoadingListener.
 * Recipe detail and user registration return UnImplemented in that host. Otherwise they return
 * NativeTransition lambdas that run only when the caller invokes them, so fragment.activity is
 * read at that later point.
 */
package com.torvera.android.activities.viper.googleplaysubs

import android.content.Context
import androidx.fragment.app.Fragment
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.activities.views.webview.BaseWebViewRouting
import com.torvera.android.activities.views.webview.WebViewRoutingTransition
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import javax.inject.Inject

internal class PsLandingPageWebViewRouting @Inject constructor(
    private val context: Context,
    private val fragment: Fragment,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    appLaunchIntentFactory: AppLaunchIntentFactory,
    private val loginCustomTabs: LoginCustomTabs,
    private val initialScreenIntentFactory: InitialScreenIntentFactory,
) : BaseWebViewRouting(
    context = context,
    navigationController = navigationController,
    appLaunchIntentFactory = appLaunchIntentFactory,
    initialScreenIntentFactory = initialScreenIntentFactory,
), PsLandingPageWebViewContract.Routing {

    /**
     * Evaluated once, when the routing object is built. If the fragment has no activity yet, the
     * check is false and the navigation-controller paths are used.
     */
    private val isInnerWebViewActivity = fragment.activity is PsLandingPageWebViewContract.View.PageLoadingListener

    override fun navigateFinishWebView() {
        // In the inner-activity host the whole activity closes. Elsewhere only the top fragment is
        // popped from the back stack.
        if (isInnerWebViewActivity) {
            fragment.activity?.finish()
        } else {
            navigationController.popFragmentBackStack()
        }
    }

    override fun navigateKitchenReport(loadedUrl: String) {
        // Does nothing in the inner-activity host. Elsewhere it opens the loaded URL in a new web
        // view fragment.
        if (!isInnerWebViewActivity) {
            navigationController.navigate(destination = appDestinationFactory.createWebViewFragment(url = loadedUrl))
        }
    }

    /**
     * Builds the recipe detail fragment from the recipe id. The url argument is not used on either
     * path.
     */
    override fun navigateRecipeDetail(recipeId: RecipeId, url: String): WebViewRoutingTransition =
        if (isInnerWebViewActivity) {
            WebViewRoutingTransition.UnImplemented
        } else {
            WebViewRoutingTransition.NativeTransition {
                navigationController.navigate(destination = appDestinationFactory.createRecipeDetailFragment(recipeId = recipeId))
            }
        }

    /**
     * This navigates only when the host activity is TorveraMainActivity. Any other host makes the
     * transition a no-op.
     */
    override fun navigateRecipeEditor(): WebViewRoutingTransition =
        WebViewRoutingTransition.NativeTransition {
            (fragment.activity as? TorveraMainActivity)?.checkUserAndNavigateEditRecipe(
                RecipeEditLogReferrer.WebView
            )
        }

    override fun navigateUserRegistration(): WebViewRoutingTransition = if (isInnerWebViewActivity) {
        WebViewRoutingTransition.UnImplemented
    } else {
        WebViewRoutingTransition.NativeTransition {
            // If the fragment is detached when the lambda runs, nothing launches. Otherwise the
            // registration tab receives a restart intent built from the current activity.
            fragment.activity?.let {
                loginCustomTabs.launchRegistration(
                    context = context,
                    initialScreenIntent = initialScreenIntentFactory.createDefaultInitialScreenIntentForRestart(it),
                )
            }
        }
    }
}
