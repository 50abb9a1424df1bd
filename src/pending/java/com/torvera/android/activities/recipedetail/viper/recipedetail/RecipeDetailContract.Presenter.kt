package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer

import java.time.Instant
import java.time.LocalDateTime

/**
 * Events the view reports to the presenter; the screens they lead to are declared separately in
 * Routing.
 */
interface Presenter {
    fun onRecipeRequested(recipeId: RecipeId, shouldShowLoading: Boolean)
    fun onRecipePublished(recipeId: RecipeId)
    fun onMoreFeedbackRequested(recipeId: RecipeId)
    fun onAddPhotoToAlbumRequested(recipeId: RecipeId, imageUri: Uri)
    fun onDeleteAlbumItemRequested(albumId: Long, itemId: Long)
    /**
     * This takes a zone-less LocalDateTime while the last-pushed setter takes an Instant, so
     * converting between them needs a time zone.
     */
    fun onPushLaunchFromWebPushTypeRequested(selectedDatetime: LocalDateTime)
    fun onSetPushLaunchFromWebLastPushedTimeRequested(selectedDatetime: Instant)
    /**
     * position indexes into tsukurepos, and both are passed on together.
     */
    fun onTsukurepoDetailRequested(tsukurepos: List<Feedback>, position: Int)
    fun onFinishRequested()
    /**
     * imageUrl defaults to null but referrer has no default, so callers that skip imageUrl must
     * name referrer. Routing.navigateSendFeedback needs a non-null imageUrl.
     */
    fun onSendFeedbackRequested(
        recipeId: RecipeId,
        recipeName: String,
        authorName: String,
        imageUrl: String? = null,
        referrer: SendFeedbackLogReferrer,
    )

    fun onSendFeedbackForAlbumRequested(
        recipeId: RecipeId,
        recipeName: String,
        authorName: String,
        album: RecipeDetail.Album,
    )

    fun onPlayVideoRequested(videoId: Long)
    fun onShareRecipeRequested(recipeUrl: String)
    fun onNavigateAlbumDetailRequested(recipe: Recipe, album: RecipeDetail.Album)
    fun onNavigateTakePictureForAlbumRequested(activity: Activity)
    fun onAdRequested(activity: FragmentActivity, isDrSpecialClicked: Boolean, isBcBannerAndBigroClicked: Boolean, recipe: Recipe)
    fun onNavigateBrowserForAdRequested(isExternal: Boolean, url: String)
    fun onNavigateRequestWriteStoragePermissionRequested()
    fun onOtherRecipeRequested(recipeId: RecipeId)
    fun onStepPhotoRequested(url: String)
    fun onRecipePhotoRequested(url: String)
    fun onCookingBasicRequested(link: Recipe.CookingBasicsLink)
    fun onDeliciousWaysRequested(link: String)
    fun onContestDisclaimerRequested(link: String)
    fun onPrecautionaryRequested(link: String)
    fun onRecipeEditRequested(recipeId: RecipeId)
    fun onRelaunchRequested()
    fun onRecipeReportRequested(recipeId: RecipeId)
    fun onSuggestionRequested(recipeId: RecipeId)
    fun onAlbumIntroductionDialogRequested()
    /**
     * Overloaded on Hashtag and plain keyword, matching the two navigateSearchResult overloads in
     * Routing.
     */
    fun onSearchRequested(hashtag: Hashtag)
    fun onSearchRequested(keyword: String)
    fun onOpenUrlByInternalRequested(url: String)
    fun onOpenUrlByExternalRequested(url: String)
    fun onDestroyView()
    fun onAddToMyfolderRequested(recipeId: RecipeId, isPremium: Boolean)
    fun onRemoveFromMyfolderRequested(recipeId: RecipeId, isPremium: Boolean)
    fun onRequireKitchenRequested(userId: UserId)
    fun onSaveVisitedHistoryRequested(recipe: Recipe)

    /**
     * Presenters are obtained by key through this factory.
     */
    interface Factory {
        fun create(key: String): Presenter
    }
}
