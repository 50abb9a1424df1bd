/*
 * Turns the main screen's navigation requests into launches of screens, browsers, dialogs and
 * permission prompts. Most methods ask appDestinationFactory for a destination and hand it to
 * navigationController.navigate, while a few build a fragment directly and pass it to
 * navigateFragment. Login and registration go through loginCustomTabs instead. Recipe editing,
 * recipe search and the notification permission run through activity-result launchers, which the
 * initialize methods create and which report back through the callbacks given at that time. Those
 * initialize methods must run before the matching navigate calls, and onDestroyView disposes the
 * shared CompositeDisposable.
 */
package com.torvera.android.activities.viper.cookpadmain

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.fragments.FoodTabFragment
import com.torvera.android.activities.fragments.KeywordRankingFragment
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.web.SupportWebContents
import com.torvera.android.activities.network.web.supportWebUriString
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.animation.TransitionAnimation
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult
import com.torvera.android.activities.viper.cookpadmain.startupdialog.StartupDialogRouting
import com.torvera.android.activities.viper.settings.SettingsFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Every dependency comes in through the injected constructor, and the class keeps no state beyond
 * the disposable container and the three launchers.
 */
class TorveraMainRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val startupDialogRouting: StartupDialogRouting,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val loginCustomTabs: LoginCustomTabs
) :
    TorveraMainContract.Routing {
    /**
     * This container is disposed in onDestroyView. In RxJava, a CompositeDisposable that has been
     * disposed immediately disposes anything added to it later, so it cannot be reused after that
     * call.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each launcher is a lateinit field that only its initialize method assigns. Reading it before
     * that call throws UninitializedPropertyAccessException, so calling a launching method before
     * its initialize method fails.
     */
    private lateinit var pushNotificationPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var recipeEditLauncher: ActivityResultLauncher<RecipeEditActivityInput>
    private lateinit var recipeSearchLauncher: ActivityResultLauncher<RecipeSearchActivityInput>

    /**
     * The RequestPermission contract gives true when the permission is granted and false
     * otherwise, and the lambda passes that value straight to the callback.
     */
    override fun initializePushNotificationPermissionLauncher(pushNotificationPermissionCallback: (Boolean) -> Unit) {
        pushNotificationPermissionLauncher = navigationController.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            { isGranted: Boolean ->
                pushNotificationPermissionCallback(isGranted)
            }
        )
    }

    /**
     * The callback receives a nullable EditedRecipe, which is null whenever the contract produces
     * no result. Each later call to navigateRecipeEditActivity reports back through this callback.
     */
    override fun initializeRecipeEditLauncher(callback: (EditedRecipe?) -> Unit) {
        recipeEditLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createRecipeEditActivityForResultContract(),
            callback
        )
    }

    /**
     * All three navigateRecipeSearchActivity variants share this launcher, so their results all
     * reach this one callback as a nullable RecipeSearchResult.
     */
    override fun initializeRecipeSearchLauncher(callback: (RecipeSearchResult?) -> Unit) {
        recipeSearchLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createRecipeSearchActivityResultContract(),
            callback
        )
    }

    override fun navigateAlbumsFragment() {
        navigationController.navigate(
            appDestinationFactory.createAlbumsFragment()
        )
    }

    override fun navigateCategoryFragment() {
        navigationController.navigate(
            appDestinationFactory.createCategoryFragment()
        )
    }

    override fun navigateExternalBrowser(url: String) {
        navigationController.navigate(
            OutgoingDestinations.openBrowser(url)
        )
    }

    /**
     * The fragment is created here rather than by the factory, and navigateFragment takes the
     * instance directly.
     */
    override fun navigateFoodSingleFragment(food: String) {
        navigationController.navigateFragment(
            FoodTabFragment.newInstance(food)
        )
    }

    /**
     * The ForceUpdate params are unpacked field by field into the factory call, together with the
     * injected context.
     */
    override fun navigateForceUpdateActivity(params: DestinationParams.ForceUpdate) {
        navigationController.navigate(
            appDestinationFactory.createForceUpdateActivity(
                context,
                params.contentId,
                params.title,
                params.description,
                params.openPlayStoreButtonTitle,
                params.playStoreLink
            )
        )
    }

    override fun navigateGoogleGooglePlaySubscriptionRestoreActivity() {
        navigationController.navigate(
            appDestinationFactory.createGooglePlaySubscriptionRestoreActivity(context)
        )
    }

    /**
     * The kombuContext is only passed through to the factory, and this method does not use it.
     */
    override fun navigateGooglePlaySubscriptionWebView(kombuContext: KombuLogger.KombuContext) {
        navigationController.navigate(
            appDestinationFactory.createDefaultPsLandingPageActivityIntent(context, kombuContext)
        )
    }

    /**
     * The help address comes from serverSettings through supportWebUriString with HELP_URL. No
     * title is passed, so the web view fragment gets the factory's default for title.
     */
    override fun navigateHelp() {
        navigationController.navigate(
            appDestinationFactory.createWebViewFragment(
                serverSettings.supportWebUriString(SupportWebContents.HELP_URL)
            )
        )
    }

    override fun navigateHotRecipeContainerFragment(initialTab: HotRecipeTab) {
        navigationController.navigate(
            appDestinationFactory.createHotRecipeContainerFragment(initialTab)
        )
    }

    /**
     * The second factory argument is always null on this route.
     */
    override fun navigateIdeaDetail(ideaId: Long) {
        navigationController.navigate(
            appDestinationFactory.createIdeaDetailFragment(ideaId, null)
        )
    }

    override fun navigateKeywordRankingFragment() {
        navigationController.navigateFragment(
            KeywordRankingFragment.newInstance()
        )
    }

    override fun navigateKitchenFragment(userId: UserId) {
        navigationController.navigate(
            appDestinationFactory.createKitchenFragment(userId = userId)
        )
    }

    override fun navigateKitchenReportFragment(kitchenId: KitchenId) {
        navigationController.navigate(
            appDestinationFactory.createKitchenReportFragment(kitchenId = kitchenId)
        )
    }

    /**
     * Login is launched through custom tabs rather than navigationController. It is given an
     * intent for TorveraMainActivity built from this context.
     */
    override fun navigateLogin() {
        // Both named arguments use the injected context, once for launching and once for building
        // the TorveraMainActivity intent.
        loginCustomTabs.launch(
            context = context,
            intent = TorveraMainActivity.createIntent(context = context)
        )
    }

    override fun navigateMyKitchenFragment() {
        navigationController.navigate(
            appDestinationFactory.createMyKitchenFragment()
        )
    }

    override fun navigateMyfolderFragment() {
        navigationController.navigate(
            appDestinationFactory.createMyfolderFragment()
        )
    }

    override fun navigateMyfolderSubfolderRecipesFragment(subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered) {
        navigationController.navigate(
            appDestinationFactory.createSubfolderRecipesFragment(subfolderId)
        )
    }

    override fun navigateNewsArticleListFragment() {
        navigationController.navigate(
            appDestinationFactory.createNewsArticleListFragment()
        )
    }

    override fun navigatePremiumServiceIntroductionFragment() {
        navigationController.navigate(
            appDestinationFactory.createPremiumServiceIntroductionFragment()
        )
    }

    override fun navigateReceivedTsukurepoFragment() {
        navigationController.navigate(
            appDestinationFactory.createReceivedTsukureposListFragment()
        )
    }

    override fun navigateRecipeDetailFragment(recipeId: RecipeId) {
        navigationController.navigate(
            appDestinationFactory.createRecipeDetailFragment(recipeId = recipeId)
        )
    }

    /**
     * Opens the recipe detail marked as just published, so that it shows the published dialog.
     */
    override fun navigateRecipeDetailFragmentForAfterPublishedRecipe(recipeId: RecipeId) {
        // The positional true is the only difference from navigateRecipeDetailFragment.
        navigationController.navigate(
            appDestinationFactory.createRecipeDetailFragment(recipeId, true)
        )
    }

    override fun navigateRecipeDetailFragmentFromOutsideUrl(recipeId: RecipeId) {
        navigationController.navigate(
            appDestinationFactory.createRecipeDetailFragmentFromOutsideUrl(recipeId)
        )
    }

    /**
     * This always starts editing a new recipe, with only the referrer varying. The outcome arrives
     * through the callback given to initializeRecipeEditLauncher.
     */
    override fun navigateRecipeEditActivity(referrer: RecipeEditLogReferrer) {
        recipeEditLauncher.launch(
            RecipeEditActivityInput(
                targetRecipe = RecipeEditActivityInput.TargetRecipe.NewRecipe,
                referrer = referrer
            )
        )
    }

    override fun navigateRecipeReportFragment(recipeId: RecipeId) {
        navigationController.navigate(
            appDestinationFactory.createRecipeReportFragment(recipeId = recipeId)
        )
    }

    override fun navigateRecipeSearchActivity() {
        // The default input is launched together with the recipe-search transition animation built
        // from the context.
        recipeSearchLauncher.launch(
            RecipeSearchActivityInput(),
            TransitionAnimation.createRecipeSearchAnimation(context)
        )
    }

    override fun navigateRecipeSearchActivityWithVoiceInput() {
        // This matches navigateRecipeSearchActivity except that the input sets searchMode to
        // VOICE.
        recipeSearchLauncher.launch(
            RecipeSearchActivityInput(searchMode = RecipeSearchActivityInput.SearchMode.VOICE),
            TransitionAnimation.createRecipeSearchAnimation(context)
        )
    }

    /**
     * Mirrors navigateLogin but uses the registration entry point. It is given the same
     * TorveraMainActivity intent.
     */
    override fun navigateRegistration() {
        loginCustomTabs.launchRegistration(
            context = context,
            initialScreenIntent = TorveraMainActivity.createIntent(context = context)
        )
    }

    /**
     * TargetApi only affects lint checks, and the method itself does no SDK version check before
     * requesting POST_NOTIFICATIONS. The result goes to the callback given to
     * initializePushNotificationPermissionLauncher.
     */
    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    override fun navigateRequestPushNotificationPermission() {
        pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun navigateSearchResultFragment(recipeSearch: DestinationParams.RecipeSearch) {
        // Only the fragment is taken from the factory's destination, and it is passed to
        // navigateFragment with a second argument of 0.
        appDestinationFactory.createSearchResultFragmentWithSearchCondition(recipeSearch).let { fragmentDestination ->
            navigationController.navigateFragment(fragmentDestination.fragment, 0)
        }
    }

    override fun navigateSearchResultFragmentFromOutsideUrl(recipeSearch: DestinationParams.RecipeSearch) {
        // This follows the same steps as navigateSearchResultFragment, but uses the factory method
        // for searches that come from an outside URL.
        appDestinationFactory.createSearchResultFragmentFromOutsideUrl(recipeSearch).let { fragmentDestination ->
            navigationController.navigateFragment(fragmentDestination.fragment, 0)
        }
    }

    override fun navigateSearchResultFragmentFromRecipeSearchResult(recipeSearchResult: RecipeSearchResult) {
        // The factory may return null for a given result. In that case the safe call skips
        // navigation, and the method does nothing.
        appDestinationFactory.createSearchResultFragmentFromRecipeSearchResult(recipeSearchResult)?.let { destination ->
            navigationController.navigate(destination)
        }
    }

    override fun navigateServiceListFragment() {
        navigationController.navigate(
            appDestinationFactory.createServiceListFragment()
        )
    }

    override fun navigateSettingFragment() {
        // Like the food and keyword ranking routes, this builds the fragment directly and skips
        // the factory.
        navigationController.navigateFragment(
            SettingsFragment.newInstance()
        )
    }

    override suspend fun navigateStartupDialog() {
        // Both the dialog lookup and showing it run on the main dispatcher
        withContext(Dispatchers.Main) {
            // possibleDialog can return null, and then the safe call shows nothing. Each call
            // looks up the dialog again.
            val dialog = startupDialogRouting.possibleDialog()
            dialog?.show()
        }
    }

    override fun navigateSubCategoryRecipesFragment(categoryId: Long) {
        navigationController.navigate(
            appDestinationFactory.createSubCategoryRecipesFragment(categoryId = categoryId)
        )
    }

    override fun navigateVisitedHistoryFragment() {
        navigationController.navigate(
            appDestinationFactory.createVisitedHistoryFragment()
        )
    }

    /**
     * The title is nullable and is passed on unchanged, so a null title is left for the factory to
     * handle.
     */
    override fun navigateWebViewFragment(url: String, title: String?) {
        navigationController.navigate(
            appDestinationFactory.createWebViewFragment(
                url = url,
                title = title
            )
        )
    }

    /**
     * After this call the container is disposed for good. This router instance cannot reuse it
     * after its view is destroyed.
     */
    override fun onDestroyView() {
        disposables.dispose()
    }

    /**
     * The search parameters and initial tab come from the RecipeSearch params, and SearchTarget is
     * fixed to Recipe. The same transition animation is used as in the other search launches.
     */
    override fun navigateRecipeSearchActivity(recipeSearch: DestinationParams.RecipeSearch) {
        recipeSearchLauncher.launch(
            RecipeSearchActivityInput(
                recipeSearch.recipeSearchParams,
                recipeSearch.initialTabContent,
                RecipeSearchActivityInput.SearchTarget.Recipe
            ),
            TransitionAnimation.createRecipeSearchAnimation(context)
        )
    }
}
