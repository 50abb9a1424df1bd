package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.net.Uri

import androidx.activity.result.ActivityResult

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput

interface Routing {
    fun initializeWriteStoragePermissionLauncher(action: (isGranted: Boolean) -> Unit)
    /**
     * Failure and success arrive through separate callbacks, and only onUriCreated carries a Uri.
     */
    fun initializeTakePictureLauncher(onImageSaveFailed: () -> Unit, onUriCreated: (Uri) -> Unit)
    fun initializeSendFeedbackLauncher(callback: (SendFeedbackActivityOutput) -> Unit)
    fun initializeSendFeedbackForAlbumLauncher(callback: (SendFeedbackActivityOutput) -> Unit)
    fun initializeAlbumIntroductionDialogLauncher(callback: (ActivityResult) -> Unit)
    /**
     * This callback receives only a RecipeId, not a full result object.
     */
    fun initializeVideoPlayerLauncher(callback: (recipeId: RecipeId) -> Unit)
    fun initializeRecipeEditLauncher(callback: (EditedRecipe) -> Unit)
    fun navigateFeedbackList(recipeId: RecipeId)
    fun navigateAfterPublishedRecipe(recipeId: RecipeId)
    fun navigateTsukurepoDetail(tsukurepos: List<Feedback>, position: Int)
    /**
     * recipeId here is a raw Int, not a RecipeId like the other navigations take.
     */
    fun navigatePostedTsukurepoDetail(tsukurepoId: TsukurepoId, recipeId: Int)
    fun navigateRecipe(recipeId: RecipeId)
    fun navigatePhotoDialog(url: String)
    fun navigateAlbumDetail(recipe: Recipe, album: RecipeDetail.Album)
    fun navigateTakePictureForResult(output: Uri)
    fun navigateRequestWriteStoragePermission()
    fun navigateExternalBrowser(url: String)
    fun navigateInAppBrowser(url: String)
    /**
     * Two overloads: a Hashtag or a plain search string.
     */
    fun navigateSearchResult(hashtag: Hashtag)
    fun navigateSearchResult(value: String)
    /**
     * currentAlbum is nullable here, while the Presenter's album variant always passes an album.
     */
    fun navigateSendFeedbackForAlbumForResult(
        recipeId: RecipeId, recipeName: String, authorName: String, currentAlbum: RecipeDetail.Album?
    )

    /**
     * imageUrl is non-null here, unlike the Presenter's optional imageUrl, so a value must be
     * chosen before calling.
     */
    fun navigateSendFeedback(
        recipeId: RecipeId,
        recipeName: String,
        authorName: String,
        imageUrl: String,
        referrer: SendFeedbackLogReferrer,
    )

    fun navigatePlayVideo(videoId: Long)
    fun navigateSuggestion(recipeId: RecipeId)
    fun navigateAlbumIntroductionDialogForResult()
    fun navigateRecipeReport(recipeId: RecipeId)
    fun navigateRecipeEditForActivityResult(recipeId: RecipeId)
    fun navigateBrowserForAd(isExternal: Boolean, url: String)
    fun navigatePrecautionaryPage(link: String)
    fun navigateKitchen(userId: UserId)
    fun navigateDeliciousWays(link: String)
    fun navigateCookingBasicPage(link: Recipe.CookingBasicsLink)

    fun finish()
    fun navigateContestDisclaimer(link: String)
    fun navigateShareRecipe(recipeUrl: String)
    fun relaunchTorveraMainActivity()
}
