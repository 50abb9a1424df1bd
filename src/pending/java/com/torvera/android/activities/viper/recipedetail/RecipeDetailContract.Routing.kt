package com.torvera.android.activities.viper.recipedetail

import android.net.Uri

import androidx.activity.result.ActivityResult

import com.torvera.android.activities.navigation.entity.EditedRecipe
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.result.contract.SendFeedbackActivityOutput

/**
 * Navigation side of the recipe detail screen; the presenter asks for destinations here instead of
 * touching Android components.
 */
interface Routing {
    fun finish()
    fun relaunchTorveraMainActivity()
    fun navigateRecipe(recipeId: Long)
    /**
     * Differs from navigateSearchResult by first popping the back stack.
     */
    fun popBackStackAndNavigateSearchResult(searchQuery: String)
    fun navigateSearchResult(query: String)
    fun navigateDeliciousWays(keyword: String)
    fun navigateKitchen(userId: Long)
    fun navigateTsukurepoDetail(feedbacks: List<Feedback>, position: Int)
    fun navigateRecipeEditForActivityResult(legacyRecipeDetail: LegacyRecipeDetail)
    fun navigateSendFeedback(recipeId: Long, userId: String, userName: String?, userPhotoUrl: String?)
    fun navigateSendFeedbackForAlbumForResult(recipeId: Long, userId: String, userName: String?, currentAlbum: RecipeDetail.Album)
    fun navigateStepPhoto(recipeId: Long, stepId: Long)
    fun navigateTakePictureForResult(cacheUri: Uri)
    fun navigatePlayVideo(videoId: Long)
    fun navigateRequestWriteStoragePermission()
    fun navigateAlbumIntroductionDialogForResult()
    fun navigateAlbumDetail(recipe: Recipe, currentAlbum: RecipeDetail.Album)
    fun navigateShareRecipe(recipeUrl: String)
    fun navigateClipOnboardingDialog()
    /**
     * The initialize...Launcher methods register the callbacks that receive results of the
     * matching ...ForResult navigations, so call them before those navigations.
     */
    fun initializeRecipeEditLauncher(onResult: (EditedRecipe) -> Unit)
    fun initializeSendFeedbackLauncher(onResult: (SendFeedbackActivityOutput) -> Unit)
    /**
     * Unlike the other launchers, this one takes no callback, so the album feedback result is not
     * returned to the caller.
     */
    fun initializeSendFeedbackForAlbumLauncher()
    fun initializeTakePictureLauncher(onCanceled: () -> Unit, onSuccess: (Uri) -> Unit)
    fun initializeVideoPlayerLauncher(onResult: (Long) -> Unit)
    fun initializeWriteStoragePermissionLauncher(onResult: (Boolean) -> Unit)
    fun initializeAlbumIntroductionDialogLauncher(onResult: (ActivityResult) -> Unit)
    fun initializeThanksCampaignDialogLauncher(openThanksCampaignRetrospection: (String) -> Unit)
    fun navigateThanksCampaignDialog()
    fun navigateFeedbackList(recipeId: Long)
    fun navigateMyFolderMigrationDialog()
    fun navigateSuggestion(recipeId: Long)
    fun navigateCookingBasicPage(cookingBasicsLink: Recipe.CookingBasicsLink)
    /**
     * The flag chooses between the in-app browser and an external one for the ad URL.
     */
    fun navigateBrowserForAd(openInAppBrowser: Boolean, url: String)
    fun navigateExternalBrowser(url: String)
    fun navigateInAppUrl(url: String)
    fun navigateInAppBrowser(url: String)
    fun navigateContestDisclaimer(contestUrl: String)
    fun navigatePrecautionaryPage(url: String)
    fun navigatePsLandingPage(kombuContext: KombuLogger.KombuContext)
    fun navigateSearchResultForPsPopularTypicalRecipes(keyword: String)
}
