/*
 * Declares the contracts of a VIPER main screen: the View shows dialogs and snack bars, the
 * Presenter receives navigation requests, Routing carries them out, and the Interactor is an empty
 * marker. Most Presenter navigation methods have a Routing counterpart with a matching name and
 * the same parameters, so a request passes from the Presenter to Routing. Routing also registers
 * result launchers whose callbacks return an edited recipe, a search result or the push-permission
 * answer. BottomNavigationItem ties each bottom tab to its menu resource id.
 */
package com.torvera.android.activities.viper.cookpadmain

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult

object TorveraMainContract {
    interface View {
        fun showStoreReviewDialogIfNeeded()
        fun showSavedRecipeSnackBar()
        fun showDeletedRecipeSnackBar()
        fun showNotificationPermissionDeniedDialog()
        fun showGooglePlaySubscriptionRestoreRequiredDialog()
    }

    interface Presenter {
        fun onNavigateRecipeEditRequested(referrer: RecipeEditLogReferrer)
        /**
         * In Kotlin, the null default for pageTitle applies to every implementation, and an
         * override may not declare its own default, so callers can always leave out the title.
         */
        fun onNavigateWebViewFragmentRequested(url: String, pageTitle: String? = null)
        fun onNavigateExternalBrowserRequested(url: String)
        fun onNavigateRegistrationRequested()
        /**
         * Suspends, so it must be called from a coroutine; it receives the launching Intent and
         * the saved state, which is null on a fresh start and non-null when the screen is
         * recreated.
         */
        suspend fun onNavigateInitialPage(
            context: Context,
            intent: Intent,
            savedInstanceState: Bundle?
        )
        fun onNavigateHelpRequested()
        fun onNavigateLoginRequested()
        fun onNavigateVisitedHistoryFragmentRequested()
        fun onNavigateMyfolderFragmentRequested()
        fun onNavigateMyKitchenFragmentRequested()
        fun onNavigateServiceListFragmentRequested()
        fun onNavigateSettingFragmentRequested()
        fun onNavigateAlbumsFragmentRequested()
        fun onNavigatePremiumServiceIntroductionFragmentRequested()
        fun onNavigateRequestedGooglePlaySubscriptionWebView(kombuContext: KombuLogger.KombuContext)
        fun onNavigateForceUpdateRequested(destination: DestinationParams.ForceUpdate)
        fun onNavigateRequestPushNotificationPermission()
        /**
         * Separate from Routing.onDestroyView, so each layer receives its own teardown call.
         */
        fun onDestroyView()
    }

    /**
     * Declares no members; it only names the Interactor role in the contract.
     */
    interface Interactor

    interface Routing {
        fun navigateRecipeEditActivity(referrer: RecipeEditLogReferrer)
        fun navigateWebViewFragment(url: String, pageTitle: String? = null)
        fun navigateExternalBrowser(url: String)
        fun navigateRegistration()
        fun navigateHelp()
        fun navigateLogin()
        fun navigateVisitedHistoryFragment()
        fun navigateMyfolderFragment()
        fun navigateMyKitchenFragment()
        fun navigateServiceListFragment()
        fun navigateSettingFragment()
        fun navigateAlbumsFragment()
        fun navigatePremiumServiceIntroductionFragment()
        fun navigateGooglePlaySubscriptionWebView(kombuContext: KombuLogger.KombuContext)
        fun navigateGoogleGooglePlaySubscriptionRestoreActivity()
        fun navigateForceUpdateActivity(destination: DestinationParams.ForceUpdate)
        fun navigateRequestPushNotificationPermission()
        fun navigateRecipeSearchActivityWithVoiceInput()
        fun navigateRecipeSearchActivity(destination: DestinationParams.RecipeSearch)
        fun navigateRecipeSearchActivity()
        /**
         * Suspends like onNavigateInitialPage, so the startup dialog can only be requested from a
         * coroutine.
         */
        suspend fun navigateStartupDialog()

        fun navigateIdeaDetail(ideaId: Long)
        fun navigateHotRecipeContainerFragment(hotRecipeTab: HotRecipeTab)
        fun navigateKeywordRankingFragment()
        fun navigateReceivedTsukurepoFragment()

        fun navigateSubCategoryRecipesFragment(categoryId: Long)
        fun navigateCategoryFragment()
        fun navigateNewsArticleListFragment()
        fun navigateFoodSingleFragment(foodName: String)

        // Search Fragment
        fun navigateSearchResultFragment(destination: DestinationParams.RecipeSearch)
        /**
         * Takes the same parameter as navigateSearchResultFragment; only the method chosen marks
         * the search as opened from an outside URL.
         */
        fun navigateSearchResultFragmentFromOutsideUrl(destination: DestinationParams.RecipeSearch)
        fun navigateSearchResultFragmentFromRecipeSearchResult(recipeSearchResult: RecipeSearchResult)

        fun navigateRecipeDetailFragment(recipeId: RecipeId)
        fun navigateRecipeDetailFragmentFromOutsideUrl(recipeId: RecipeId)
        fun navigateRecipeDetailFragmentForAfterPublishedRecipe(recipeId: RecipeId)

        // MyfolderSubfolderRecipes
        fun navigateMyfolderSubfolderRecipesFragment(destination: MyfolderSubfolderId.SubfolderOrUnfoldered)

        // Kitchen Fragment
        fun navigateKitchenFragment(userId: UserId)
        fun navigateKitchenReportFragment(kitchenId: KitchenId)

        // Report Fragment
        fun navigateRecipeReportFragment(recipeId: RecipeId)

        /**
         * Each initialize method registers a callback for the result of a launched screen: the
         * recipe and search callbacks receive a nullable value, so they can be given null, while
         * the permission callback receives a Boolean.
         */
        fun initializeRecipeEditLauncher(onCallback: (EditedRecipe?) -> Unit)
        fun initializeRecipeSearchLauncher(onCallback: (RecipeSearchResult?) -> Unit)
        fun initializePushNotificationPermissionLauncher(onCallback: (Boolean) -> Unit)
        fun onDestroyView()
    }

    /**
     * tabId holds the menu item's resource id for each bottom navigation tab.
     */
    enum class BottomNavigationItem(val tabId: Int) {
        /**
         * -1 is never a generated resource id, so UNSELECTED matches no menu item.
         */
        UNSELECTED(-1),
        SAGASU(R.id.navigation_sagasu),
        NOSERU(R.id.navigation_noseru),
        MY_RECIPES(R.id.navigation_my_recipes)
    }
}
