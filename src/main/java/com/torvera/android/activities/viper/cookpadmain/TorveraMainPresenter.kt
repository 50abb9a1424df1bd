/*
 * Presenter for the main screen: it turns view requests and the launching intent into calls on the
 * routing object, and reacts to results that come back from other screens. The constructor
 * registers three result callbacks with routing before anything else runs. onNavigateInitialPage
 * reads destination params from the intent and either opens one screen and returns, or falls
 * through to the startup checks at its end, where a subscription-restore dialog or the startup
 * dialog may be shown. Most other methods pass a request straight to routing, and onDestroyView
 * releases the disposables and then routing.
 */
package com.torvera.android.activities.viper.cookpadmain

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.infra.PaymentLogger
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriBuilder
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.NotificationPermissionLog
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.puree.logs.RecipeAuthorNotificationTapActivityLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.entity.InitialScreenSupportedDestinationParams
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import timber.log.Timber
import javax.inject.Inject

/**
 * The primary constructor takes a ready PaymentLogger, so a caller can supply its own; the
 * injected constructor below builds one from the context.
 */
internal class TorveraMainPresenter(
    private val view: TorveraMainContract.View,
    private val routing: TorveraMainContract.Routing,
    private val torveraAccount: TorveraAccount,
    private val serverSettings: ServerSettings,
    private val paymentLogger: PaymentLogger,
) : TorveraMainContract.Presenter {
    /**
     * Used by dependency injection; it differs from the primary constructor only in building
     * PaymentLogger(context) itself.
     */
    @Inject
    constructor(
        view: TorveraMainContract.View,
        routing: TorveraMainContract.Routing,
        torveraAccount: TorveraAccount,
        serverSettings: ServerSettings,
        context: Context
    ) : this(
        view,
        routing,
        torveraAccount,
        serverSettings,
        paymentLogger = PaymentLogger(context)
    )

    /**
     * Disposed in onDestroyView; nothing in this class adds to it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The launchers are registered during construction, so each callback is in place before any
     * navigation that could deliver a result to it.
     */
    init {
        routing.initializeRecipeSearchLauncher(
            onCallback = { recipeSearchResultContract ->
                if (recipeSearchResultContract != null) {
                    routing.navigateSearchResultFragmentFromRecipeSearchResult(recipeSearchResultContract)
                }
            }
        )
        routing.initializeRecipeEditLauncher(
            onCallback = { editedRecipe ->
                when (editedRecipe?.status) {
                    EditedRecipe.Status.PUBLISHED -> {
                        // Reached only when editedRecipe is non-null, because its status matched
                        // PUBLISHED.
                        editedRecipe.let {
                            routing.navigateRecipeDetailFragmentForAfterPublishedRecipe(
                            recipeId = it.id
                        )}
                    }
                    EditedRecipe.Status.SAVED -> {
                        view.showSavedRecipeSnackBar()
                        // The snackbar is shown first, then the review dialog, which the view
                        // shows only when its own conditions hold.
                        view.showStoreReviewDialogIfNeeded()
                    }
                    EditedRecipe.Status.DELETED -> {
                        view.showDeletedRecipeSnackBar()
                    }
                    else -> {
                        // Nothing to do
                    }
                }
            }
        )
        // When permission is granted, only the allow log is sent. When it is denied, the view
        // shows the denied dialog first and the deny log is sent after it.
        routing.initializePushNotificationPermissionLauncher(
            onCallback = { isEnabled ->
                if (isEnabled) {
                    send(NotificationPermissionLog.osDialogAction(isAllow = true))
                } else {
                    view.showNotificationPermissionDeniedDialog()
                    send(NotificationPermissionLog.osDialogAction(isAllow = false))
                }
            }
        )
    }

    /**
     * Returns null when the intent's params are missing or are not a type the initial screen
     * supports; the when in onNavigateInitialPage then takes its else branch.
     */
    private fun getInitialScreenSupportedDestinationParams(intent: Intent): InitialScreenSupportedDestinationParams? {
        val destinationParams = InitialScreenIntentFactory.getDestinationParams(intent)

        return destinationParams as? InitialScreenSupportedDestinationParams
    }

    /**
     * The disposables are released before routing is told that the view is gone.
     */
    override fun onDestroyView() {
        compositeDisposable.dispose()
        routing.onDestroyView()
    }

    /**
     * This and the other onNavigate…Requested methods forward to routing without checks or state
     * of their own.
     */
    override fun onNavigateAlbumsFragmentRequested() {
        routing.navigateAlbumsFragment()
    }

    override fun onNavigateExternalBrowserRequested(url: String) {
        routing.navigateExternalBrowser(url)
    }

    override fun onNavigateForceUpdateRequested(params: DestinationParams.ForceUpdate) {
        routing.navigateForceUpdateActivity(params)
    }

    override fun onNavigateHelpRequested() {
        routing.navigateHelp()
    }

    /**
     * Each branch that returns has chosen the screen and skips the startup checks at the end. A
     * branch that does not return, such as a condition that fails, RecipeReport, IdeaArticle, the
     * Sagasu group or else, continues to those checks.
     */
    override suspend fun onNavigateInitialPage(
        context: Context,
        intent: Intent,
        savedInstanceState: Bundle?
    ) {
        when (val initialScreenSupportedDestinationParams = getInitialScreenSupportedDestinationParams(intent)) {
            DestinationParams.LoginWithCustomTab -> {
                // Users who already have credentials do not go to login and continue to the
                // startup checks.
                if (torveraAccount.hasNoCredentials()) {
                    routing.navigateLogin()
                    return
                }
            }
            DestinationParams.KitchenReport -> {
                if (torveraAccount.cachedUser.hasKitchen()) {
                    // checkNotNull throws IllegalStateException if cachedUser is null. If the
                    // kitchen or its id is null, no screen opens, but the method still returns.
                    checkNotNull(torveraAccount.cachedUser).kitchen?.id?.let {
                        routing.navigateKitchenReportFragment(
                            kitchenId = it
                        )
                    }
                    return
                }
            }
            is DestinationParams.RecipeReport -> {
                // No return follows, so the startup checks still run after this navigation.
                routing.navigateRecipeReportFragment(
                    recipeId = initialScreenSupportedDestinationParams.recipeId
                )
            }
            is DestinationParams.IdeaArticle -> {
                // As with RecipeReport, there is no return here, so the startup checks still run
                // after this navigation.
                routing.navigateIdeaDetail(
                    ideaId = initialScreenSupportedDestinationParams.articleId
                )
            }
            is DestinationParams.MyFolder -> {
                // This branch returns whether it sends the user to login or to a folder.
                if (torveraAccount.hasNoCredentials()) {
                    routing.navigateLogin()

                } else {
                    when (val subfolderId = initialScreenSupportedDestinationParams.subfolderId) {
                        is MyfolderSubfolderId.All -> {
                            routing.navigateMyfolderFragment()
                        }
                        else -> {
                            // The cast throws ClassCastException if subfolderId is neither All nor
                            // SubfolderOrUnfoldered.
                            routing.navigateMyfolderSubfolderRecipesFragment(
                                destination = subfolderId as MyfolderSubfolderId.SubfolderOrUnfoldered
                            )
                        }
                    }
                }
                return
            }

            is DestinationParams.HotRecipe -> {
                routing.navigateHotRecipeContainerFragment(
                    hotRecipeTab = initialScreenSupportedDestinationParams.initialTab,
                )
                return
            }
            DestinationParams.CategoryList -> {
                routing.navigateCategoryFragment()
                return
            }
            is DestinationParams.RecipeCategory -> {
                Timber.d("open Category Id")
                routing.navigateSubCategoryRecipesFragment(
                    categoryId = initialScreenSupportedDestinationParams.categoryId
                )
                return
            }

            is DestinationParams.DeliciousWay -> {
                routing.navigateFoodSingleFragment(
                    foodName = initialScreenSupportedDestinationParams.keyword
                )
                return
            }
            is DestinationParams.UserKitchen -> {
                routing.navigateKitchenFragment(
                    userId = initialScreenSupportedDestinationParams.userId
                )
                return
            }

            // Users without a kitchen open nothing here and fall through to the startup checks.
            DestinationParams.ReceivedTsukurepo -> {
                if (torveraAccount.cachedUser.hasKitchen()) {
                    // The tap is logged with category "tsukurepo" and no subcategory before the
                    // screen opens.
                    Puree.send(
                        RecipeAuthorNotificationTapActivityLog(
                            category = "tsukurepo",
                            subCategory = null
                        )
                    )
                    routing.navigateReceivedTsukurepoFragment()
                    return
                }
            }

            DestinationParams.KeywordRanking -> {
                routing.navigateKeywordRankingFragment()
                return
            }
            is DestinationParams.Web -> {
                // savedInstanceState is null only when the activity is first created. When it is
                // recreated, the web view is not opened again and control falls through to the
                // startup checks.
                if (savedInstanceState == null) {
                    routing.navigateWebViewFragment(
                        url = initialScreenSupportedDestinationParams.url
                    )
                    return
                }
            }
            is DestinationParams.PsLandingPage -> {
                // Premium users skip the landing page and fall through to the startup checks.
                if (!torveraAccount.cachedUser.isPremiumUser()) {
                    with(initialScreenSupportedDestinationParams) {
                        // Only a DynamicLinksUrl base URL records a campaign. Its baseUrl string
                        // is parsed into a Uri for the logger, and then the page url opens in
                        // either case.
                        if (baseUrlType is DestinationParams.PsLandingPage.BaseUrlType.DynamicLinksUrl) {
                            paymentLogger.savePsLandingPageDynamicLinkCampaignIfNeeded(
                                    uri = Uri.parse(baseUrlType.baseUrl)
                            )
                        }
                        routing.navigateWebViewFragment(
                                url = url
                        )
                    }
                    return
                }
            }
            DestinationParams.VisitedHistory -> {
                routing.navigateVisitedHistoryFragment()
                return
            }
            is DestinationParams.RecipeDetail -> {
                Timber.d("open Recipe Id")
                // getByUrl picks the navigation variant used when the launch came from an outside
                // URL.
                if (InitialScreenIntentFactory.getByUrl(intent)) {
                    routing.navigateRecipeDetailFragmentFromOutsideUrl(
                        recipeId = initialScreenSupportedDestinationParams.recipeId
                    )
                } else {
                    routing.navigateRecipeDetailFragment(
                        recipeId = initialScreenSupportedDestinationParams.recipeId
                    )
                }
                return
            }
            // The startup checks are skipped because the method returns here.
            DestinationParams.LaunchByWidget -> {
                // do nothing
                return
            }
            is DestinationParams.RecipeDetailByWidget -> {
                routing.navigateRecipeDetailFragment(
                    recipeId = initialScreenSupportedDestinationParams.recipeId
                )
                return
            }

            DestinationParams.InputSearchKeywordByWidget -> {
                routing.navigateRecipeSearchActivity()
                return
            }

            DestinationParams.InputSearchVoiceByWidget -> {
                routing.navigateRecipeSearchActivityWithVoiceInput()
                return
            }

            is DestinationParams.InputSearchKeyword -> {
                routing.navigateRecipeSearchActivity(
                    destination = initialScreenSupportedDestinationParams.recipeSearch
                )
                return
            }
            is DestinationParams.RecipeSearch -> {
                val byUrl = InitialScreenIntentFactory.getByUrl(intent)
                // A new RecipeSearch is built from the incoming params' search params and initial
                // tab, and it goes to either variant.
                val recipeSearchParams = DestinationParams.RecipeSearch(
                    recipeSearchParams = initialScreenSupportedDestinationParams.recipeSearchParams,
                    initialTabContent = initialScreenSupportedDestinationParams.initialTabContent
                )
                if (byUrl) {
                    routing.navigateSearchResultFragmentFromOutsideUrl(
                        destination = recipeSearchParams,
                    )
                } else {
                    routing.navigateSearchResultFragment(
                        destination = recipeSearchParams,
                    )
                }
                return
            }
            is DestinationParams.News -> {
                if (savedInstanceState == null) {
                    routing.navigateWebViewFragment(
                        url = initialScreenSupportedDestinationParams.url
                    )
                    return
                }
            }
            DestinationParams.NewsList -> {
                routing.navigateNewsArticleListFragment()
                return
            }
            is DestinationParams.HaContest -> {
                if (savedInstanceState == null) {
                    // The contest id is appended as one path segment, so contestId 42 adds "/42"
                    // to the HA_CONTEST base URI.
                    val haContestUrl = serverSettings.torveraWebUriBuilder(TorveraWebContents.HA_CONTEST)
                        .appendPath(initialScreenSupportedDestinationParams.contestId.toString())
                    routing.navigateWebViewFragment(
                        url = haContestUrl.toString()
                    )
                    return
                }
            }
            is DestinationParams.Restore -> {
                routing.navigateGoogleGooglePlaySubscriptionRestoreActivity()
                return
            }

            is DestinationParams.Sagasu,
            is DestinationParams.Noseru,
            is DestinationParams.MyRecipesTab,
            is DestinationParams.Launch,
            is DestinationParams.ReOpen -> {
                // No screen to open; only the startup checks below apply
            }

            else -> {
                // Do nothing
            }
        }
        // The restore dialog wins only when the extra is true and the user is not premium. For
        // example, if the flag is true and the user is premium, the else branch runs and the
        // startup dialog is shown unless flag_skip_startup_dialog is true. Both extras default to
        // false when absent.
        val playStoreRestoreIntent = intent.getBooleanExtra("google_play_restore_required", false)
        if (playStoreRestoreIntent && !torveraAccount.cachedUser.isPremiumUser()) {
            view.showGooglePlaySubscriptionRestoreRequiredDialog()
        } else {
            if (!intent.getBooleanExtra("flag_skip_startup_dialog", false)) {
                onNavigateStartupDialog()
            }
        }
    }

    /**
     * This entry point asks routing for login directly; the credential check used for
     * LoginWithCustomTab and MyFolder is not made here.
     */
    override fun onNavigateLoginRequested() {
        routing.navigateLogin()
    }

    override fun onNavigateMyKitchenFragmentRequested() {
        routing.navigateMyKitchenFragment()
    }

    override fun onNavigateMyfolderFragmentRequested() {
        routing.navigateMyfolderFragment()
    }

    override fun onNavigatePremiumServiceIntroductionFragmentRequested() {
        routing.navigatePremiumServiceIntroductionFragment()
    }

    /**
     * The referrer is passed through unchanged, and the edit result comes back through the
     * callback registered in init.
     */
    override fun onNavigateRecipeEditRequested(referrer: RecipeEditLogReferrer) {
        routing.navigateRecipeEditActivity(referrer)
    }

    override fun onNavigateRegistrationRequested() {
        routing.navigateRegistration()
    }

    /**
     * The OS answer comes back through the permission callback registered in init, which sends the
     * log.
     */
    override fun onNavigateRequestPushNotificationPermission() {
        routing.navigateRequestPushNotificationPermission()
    }

    /**
     * The kombu context is handed to routing unchanged.
     */
    override fun onNavigateRequestedGooglePlaySubscriptionWebView(kombuContext: KombuLogger.KombuContext) {
        routing.navigateGooglePlaySubscriptionWebView(kombuContext)
    }

    override fun onNavigateServiceListFragmentRequested() {
        routing.navigateServiceListFragment()
    }

    override fun onNavigateSettingFragmentRequested() {
        routing.navigateSettingFragment()
    }

    /**
     * Called from the end of onNavigateInitialPage. It is internal and suspending, so callers
     * outside a coroutine cannot use it.
     */
    internal suspend fun onNavigateStartupDialog() {
        routing.navigateStartupDialog()
    }

    override fun onNavigateVisitedHistoryFragmentRequested() {
        routing.navigateVisitedHistoryFragment()
    }

    /**
     * searchQuery may be null and is passed to routing as is.
     */
    override fun onNavigateWebViewFragmentRequested(url: String, searchQuery: String?) {
        routing.navigateWebViewFragment(url, searchQuery)
    }
}
