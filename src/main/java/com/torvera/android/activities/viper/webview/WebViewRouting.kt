/*
 * Turns navigation requests from a web view into native screen changes, mostly by returning a
 * WebViewRoutingTransition whose lambda does the actual navigation when the caller runs it.
 * Branching reads the cached user from TorveraAccount (premium status, communication means,
 * kitchen) at the moment a lambda runs, and activity-dependent branches go through the hosting
 * fragment's activity, doing nothing when it is null. navigateKitchenReport navigates at once
 * instead of returning a transition. initializeRecipeEditorLauncher has to be called before the
 * recipe-editor transition runs, because that transition reads the lateinit launcher it sets up.
 */
package com.torvera.android.activities.viper.webview

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.activities.views.webview.BaseWebViewRouting
import com.torvera.android.activities.views.webview.WebViewRoutingTransition
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewContainerFragment
import javax.inject.Inject
import timber.log.Timber

/**
 * Web view routing bound to one fragment and its context; appLaunchIntentFactory is not kept as a
 * field and is only handed to BaseWebViewRouting together with the shared context, navigation
 * controller and initial-screen factory.
 */
class WebViewRouting @Inject constructor(
    private val context: Context,
    private val fragment: Fragment,
    private val navigationController: NavigationController,
    private val torveraAccount: TorveraAccount,
    private val appDestinationFactory: AppDestinationFactory,
    private val initialScreenIntentFactory: InitialScreenIntentFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val registrationDialogFactory: RegistrationDialogFactory,
    private val loginCustomTabs: LoginCustomTabs,
    appLaunchIntentFactory: AppLaunchIntentFactory,
) : BaseWebViewRouting(
    context = context,
    navigationController = navigationController,
    initialScreenIntentFactory = initialScreenIntentFactory,
    appLaunchIntentFactory = appLaunchIntentFactory
), WebViewContract.Routing {
    /**
     * Set only by initializeRecipeEditorLauncher; reading it earlier throws
     * UninitializedPropertyAccessException, which is what would happen if navigateRecipeEditor's
     * transition ran first.
     */
    private lateinit var recipeEditActivityLauncher: ActivityResultLauncher<RecipeEditActivityInput>

    /**
     * Registers the recipe edit contract with the navigation controller and keeps the launcher;
     * the empty callback means any edit result is dropped.
     */
    override fun initializeRecipeEditorLauncher() {
        // The edit result is not used here.
        recipeEditActivityLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createRecipeEditActivityForResultContract()
        ) {
        }
    }

    /**
     * Premium users get the daily ranking screen; everyone else is sent to the default landing
     * page tagged with the daily ranking position and appeal label.
     */
    override fun navigateDailyRanking(): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            Timber.d("onGoingDailyRanking")

            // Read inside the lambda, so premium status is checked when the transition runs, not
            // when it is created.
            val cachedUser = torveraAccount.cachedUser

            if (cachedUser.isPremiumUser()) {
                Timber.d("onGoingDailyRanking ps")
                navigationController.navigate(
                    destination = appDestinationFactory
                        .createDailyAccessRankingContainerFragment()
                )
            } else {
                Timber.d("onGoingDailyRanking:un ps")
                navigationController.navigate(
                    destination = appDestinationFactory
                        .createDefaultPsLandingPageActivityIntent(
                            context = context,
                            kombuContext = KombuLogger.KombuContext(
                                KombuLogger.KombuContext.ReferenceSource.WebView(
                                    KombuLogger.KombuContext.ReferenceSource.WebView.Position.DAILY_RANKING
                                ),
                                KombuLogger.KombuContext.AppealLabel.DailyRankingRecipe
                            ),
                        )
                )
            }
        }
    }

    /**
     * The factory may return no destination for these parameters, in which case the transition
     * runs and nothing happens.
     */
    override fun navigateGoikenCreate(goikenParams: DestinationParams.GoikenNew): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            val destination = appDestinationFactory.createDestination(
                context,
                goikenParams
            )
            if (destination != null) {
                navigationController.navigate(destination)
            }
        }
    }

    /**
     * Unlike the other methods, this navigates immediately and returns nothing, so the caller gets
     * no transition to decide on.
     */
    override fun navigateKitchenReport(kitchenId: KitchenId, loadedUrl: String) {
        navigationController.navigate(
            destination = appDestinationFactory
                .createKitchenReportFragment(
                    kitchenId
                )
        )
    }

    /**
     * Chooses among four routes: the URL either has kombu parameters or not, and its path either
     * matches the birthday-coupon free-trial landing page or not. For example, a URL with that
     * path but no kombu parameters opens the subscription container fragment with an UNKNOWN
     * position and Unknown appeal label.
     */
    override fun navigateLandingPage(url: String): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            // With no attached activity the whole transition is a no-op.
            fragment.activity?.let { activity ->
                val uri = Uri.parse(url)
                // When kombu parameters are present, the logging context is built from the URI
                // itself rather than from fixed values.
                if (KombuLogger.hasKombuParameters(uri)) {
                    // Only the path is compared, so query parameters or host differences do not
                    // affect which screen is chosen.
                    if (TorveraWebContents.PS_ANDROID_BIRTHDAY_COUPON_WITH_FREE_TRIAL_LP.path == uri.path) {
                        // The birthday-coupon page is shown as a fragment via navigateFragment,
                        // while other landing pages go through a destination from the factory.
                        navigationController.navigateFragment(
                            fragment = GooglePlaySubscriptionWebViewContainerFragment.newInstance(
                                uri = uri,
                                kombuContext = KombuLogger.KombuContext.from(uri)
                            )
                        )
                    } else {
                        navigationController.navigate(
                            destination = appDestinationFactory
                                .createDefaultPsLandingPageForClickLog(
                                    activity,
                                    uri,
                                    kombuContext = KombuLogger.KombuContext.from(uri)
                                ),
                        )
                    }
                } else {
                    // Without kombu parameters both branches below substitute the same
                    // UNKNOWN/Unknown context so logging still receives a value.
                    Timber.i("LP has no kombu params. so convert to unknown params")
                    if (TorveraWebContents.PS_ANDROID_BIRTHDAY_COUPON_WITH_FREE_TRIAL_LP.path == uri.path) {
                        navigationController.navigateFragment(
                            fragment = GooglePlaySubscriptionWebViewContainerFragment.newInstance(
                                uri = uri,
                                kombuContext = KombuLogger.KombuContext(
                                    KombuLogger.KombuContext.ReferenceSource.WebView(
                                        KombuLogger.KombuContext.ReferenceSource.WebView.Position.UNKNOWN
                                    ),
                                    KombuLogger.KombuContext.AppealLabel.Unknown
                                )
                            )
                        )
                    } else {
                        navigationController.navigate(
                            destination = appDestinationFactory
                                .createDefaultPsLandingPageForClickLog(
                                    activity,
                                    uri,
                                    kombuContext = KombuLogger.KombuContext(
                                        KombuLogger.KombuContext.ReferenceSource.WebView(
                                            KombuLogger.KombuContext.ReferenceSource.WebView.Position.UNKNOWN
                                        ),
                                        KombuLogger.KombuContext.AppealLabel.Unknown
                                    )
                                ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens login in custom tabs only when the cached user has no communication means; otherwise
     * the transition does nothing. After login the app restarts at the default initial screen.
     */
    override fun navigateLogin(): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            if (!torveraAccount.cachedUser.hasCommunicationMeans()) {
                fragment.activity?.let { activity ->
                    loginCustomTabs.launch(
                        context = activity,
                        intent = initialScreenIntentFactory
                            .createDefaultInitialScreenIntentForRestart(context),
                    )
                }
            }
        }
    }

    /**
     * The reverse condition of navigateLogin: this runs only when the cached user already has
     * communication means.
     */
    override fun navigateLoginWithPhoneNumberOrEmail(
        phoneNumberOrEmail: String,
        via: String,
    ): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            fragment.activity?.let { activity ->
                if (torveraAccount.cachedUser.hasCommunicationMeans()) {
                    // Only the "googlePlayAccountMerge" value of via yields an intent to follow
                    // login, namely the subscription-restore-required screen; every other value
                    // passes null to the launcher.
                    val intent = when (via) {
                        "googlePlayAccountMerge" -> {
                            initialScreenIntentFactory.createGooglePlaySubscriptionRestoreRequiredIntent(activity)
                        }

                        else -> {
                            null
                        }
                    }
                    loginCustomTabs.launch(
                        context = activity,
                        intent = intent,
                    )
                }
            }
        }
    }

    /**
     * The host activity is checked when this method is called, not inside the lambda, so the kind
     * of transition is fixed at call time.
     */
    override fun navigateMyKitchen(): WebViewRoutingTransition {
        val activity = fragment.activity
        return if (activity is GooglePlaySubscriptionWebViewActivity) {
            // Navigation to other screens is not supported from GooglePlaySubscriptionWebViewActivity.
            WebViewRoutingTransition.UnImplemented
        } else {
            WebViewRoutingTransition.NativeTransition {
                // A user without a kitchen gets no navigation at all.
                if (torveraAccount.cachedUser.hasKitchen()) {
                    navigationController.navigate(
                        destination = appDestinationFactory
                            .createMyKitchenFragment(false)
                    )
                }
            }
        }
    }

    /**
     * The factory's dialog, when present, replaces the destination; only when it returns null does
     * the user reach the visited history screen.
     */
    override fun navigateMyTsukurepoCandidateRecipes(): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            val dialog = registrationDialogFactory.createDialog(
                context = context,
                torveraAccount = torveraAccount,
                reason = RegistrationDialogFactory.Reason.WRITE_FEEDBACK
            )
            if (dialog != null) {
                // The dialog is shown under the tag "WebView", the same tag navigateRecipeEditor
                // uses.
                navigationController.navigateDialogFragment(dialog, "WebView")
            } else {
                navigationController.navigate(
                    destination = appDestinationFactory
                        .createVisitedHistoryFragment()
                )
            }
        }
    }

    /**
     * Same host-activity check as navigateMyKitchen; url is not used to build the destination,
     * only recipeId.
     */
    override fun navigateRecipeDetail(recipeId: RecipeId, url: String): WebViewRoutingTransition {
        val activity = fragment.activity
        return if (activity is GooglePlaySubscriptionWebViewActivity) {
            // Navigation to other screens is not supported from GooglePlaySubscriptionWebViewActivity.
            WebViewRoutingTransition.UnImplemented
        } else {
            WebViewRoutingTransition.NativeTransition {
                navigationController.navigate(
                    destination = appDestinationFactory
                        .createRecipeDetailFragment(
                            recipeId = recipeId,
                        )
                )
            }
        }
    }

    /**
     * Shows the registration dialog for writing a recipe when the factory provides one; otherwise
     * starts the recipe editor for a new recipe with a WebView referrer.
     */
    override fun navigateRecipeEditor(): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            val dialog = registrationDialogFactory.createDialog(
                context = context,
                torveraAccount = torveraAccount,
                reason = RegistrationDialogFactory.Reason.WRITE_RECIPE
            )
            if (dialog != null) {
                navigationController.navigateDialogFragment(dialog, "WebView")
            } else {
                val input = RecipeEditActivityInput(
                    targetRecipe = RecipeEditActivityInput.TargetRecipe.NewRecipe,
                    referrer = RecipeEditLogReferrer.WebView
                )
                // Depends on initializeRecipeEditorLauncher having run earlier; the launcher's
                // result callback ignores what the editor returns.
                recipeEditActivityLauncher.launch(input)
            }
        }
    }

    /**
     * Wraps the search parameters from the web page in a RecipeSearch destination so the search
     * results screen opens with those conditions.
     */
    override fun navigateSearchResult(recipeSearchParams: RecipeSearchParams): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            navigationController.navigate(
                destination = appDestinationFactory
                    .createSearchResultFragmentWithSearchCondition(
                        params = DestinationParams.RecipeSearch(
                            recipeSearchParams = recipeSearchParams,
                        )
                    )
            )
        }
    }

    /**
     * The referrer string is passed on as the support ticket's subject.
     */
    override fun navigateSupportTicketCreate(referrer: String): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            navigationController.navigate(
                destination = appDestinationFactory
                    .createSupportTicketCreateActivityIntent(
                        context = context,
                        subject = referrer,
                        null,
                    )
            )
        }
    }

    /**
     * Opens the recipe list of the given user without any account or host-activity checks.
     */
    override fun navigateUserRecipeList(userId: UserId): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            navigationController.navigate(
                destination = appDestinationFactory
                    .createUserRecipeListFragment(
                        userId = userId,
                    )
            )
        }
    }

    /**
     * Registration also runs through custom tabs and restarts at the default initial screen, but
     * unlike navigateLogin it does not check the cached user first.
     */
    override fun navigateUserRegistration(): WebViewRoutingTransition {
        return WebViewRoutingTransition.NativeTransition {
            fragment.activity?.let { activity ->
                loginCustomTabs.launchRegistration(
                    context = activity,
                    initialScreenIntent = initialScreenIntentFactory
                        .createDefaultInitialScreenIntentForRestart(context),
                )
            }
        }
    }
}
