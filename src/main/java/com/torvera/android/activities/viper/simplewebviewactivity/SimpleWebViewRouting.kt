/*
 * Turns navigation requests from a web view into native screens, logins and recipe editing. Each
 * navigate method only builds a NativeTransition around a lambda, so nothing runs until the caller
 * runs that transition. The lambdas share the injected context, the host fragment and the
 * navigation controller. When the fragment has no activity, the lambdas that need one return
 * without doing anything. initializeRecipeEditorLauncher must be called before any transition from
 * navigateRecipeEditor runs, because that lambda reads the lateinit launcher.
 */
package com.torvera.android.activities.viper.simplewebviewactivity

import android.content.Context

import androidx.fragment.app.Fragment

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.activities.views.webview.BaseWebViewRouting
import com.torvera.android.activities.views.webview.WebViewRoutingTransition

import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject

class SimpleWebViewRouting @Inject constructor(
    private val context: Context,
    private val fragment: Fragment,
    private val navigationController: NavigationController,
    private val torveraAccount: TorveraAccount,
    private val appDestinationFactory: AppDestinationFactory,
    private val initialScreenIntentFactory: InitialScreenIntentFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val loginCustomTabs: LoginCustomTabs,
    appLaunchIntentFactory: AppLaunchIntentFactory
) : BaseWebViewRouting(context, navigationController, initialScreenIntentFactory, appLaunchIntentFactory), SimpleWebViewContract.Routing {

    /**
     * Set only by initializeRecipeEditorLauncher; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipeEditActivityLauncher: ActivityResultLauncher<RecipeEditActivityInput>

    override fun initializeRecipeEditorLauncher() {
        // The contract's output goes to an empty callback, so the editor is started for its side
        // effects only.
        recipeEditActivityLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createRecipeEditActivityForResultContract()
        ) {
            // 編集結果は使用しない
        }
    }

    override fun navigateGoikenCreate(goikenParams: DestinationParams.GoikenNew): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            // createDestination may return null for these params, and in that case the transition
            // navigates nowhere.
            appDestinationFactory.createDestination(context, goikenParams)?.let { destination ->
                navigationController.navigate(destination)
            }
        }
    }

    override fun navigateLogin(): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            // The login tab opens only when the account holds no credentials; a signed-in user
            // gets a no-op.
            if (torveraAccount.hasNoCredentials()) {
                val activity = fragment.activity ?: return@NativeTransition
                loginCustomTabs.launch(activity, initialScreenIntentFactory.createDefaultInitialScreenIntentForRestart(activity))
            }
        }
    }

    override fun navigateLoginWithPhoneNumberOrEmail(phoneNumberOrEmail: String, via: String): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            // The activity is checked first, so a detached fragment ends the transition before the
            // credentials check.
            val activity = fragment.activity ?: return@NativeTransition
            if (!torveraAccount.hasNoCredentials()) {

                // Only the exact value "googlePlayAccountMerge" selects the subscription-restore
                // screen; any other via value launches login with a null initial intent.
                val initialIntent = if (via.equals("googlePlayAccountMerge")) {
                    initialScreenIntentFactory.createGooglePlaySubscriptionRestoreRequiredIntent(activity)
                } else {
                    null
                }

                loginCustomTabs.launch(activity, initialIntent)
            }
        }
    }

    override fun navigateRecipeEditor(): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            // Users whose cached user has no kitchen get no editor; the transition does nothing
            // for them.
            if (torveraAccount.cachedUser.hasKitchen()) {
                val input = RecipeEditActivityInput(
                    targetRecipe = RecipeEditActivityInput.TargetRecipe.NewRecipe,
                    referrer = RecipeEditLogReferrer.WebView
                )
                // Always opens the editor on a new recipe with the WebView referrer, and passes no
                // launch options.
                recipeEditActivityLauncher.launch(input, null)
            }
        }
    }

    override fun navigateSupportTicketCreate(referrer: String): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            // The third argument is passed as null, so only the context and the referrer shape the
            // ticket screen.
            val destination = appDestinationFactory.createSupportTicketCreateActivityIntent(context, referrer, null)
            navigationController.navigate(destination)
        }
    }

    override fun navigateUserRegistration(): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            // The activity is needed only to build the restart intent; the registration itself is
            // launched with the injected context.
            val activity = fragment.activity ?: return@NativeTransition
            loginCustomTabs.launchRegistration(
                context = context,
                initialScreenIntent = initialScreenIntentFactory.createDefaultInitialScreenIntentForRestart(activity)
            )
        }
    }
}
