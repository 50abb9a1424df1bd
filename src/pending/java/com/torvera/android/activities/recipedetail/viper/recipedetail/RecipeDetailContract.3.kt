package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.net.Uri
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent

/**
 * Contract for the recipe detail screen; the View interface below collects every result the screen
 * can be asked to show.
 */
interface RecipeDetailContract {
    /**
     * Most operations come in pairs: a render method for the success result and a matching
     * ...Error method that receives the Throwable that made the operation fail.
     */
    interface View {
        fun renderRecipeDetail(recipeDetail: RecipeDetailContract.RecipeDetail)
        fun renderRecipeDetailRequestError(throwable: Throwable)
        fun renderFeedbackList(feedbackList: List<RecipeDetailContract.Feedback>)
        fun renderFeedbackListRequestError(throwable: Throwable)
        fun renderAddBookmark()
        fun renderRemoveBookmarkError(throwable: Throwable)
        fun renderRecipeEditResult(editedRecipe: EditedRecipe)
        fun renderAdRequestError(throwable: Throwable)
        fun renderAd(fetchedAds: RecipeDetailContract.FetchedAds)
        fun renderAddMyfolderError(throwable: Throwable)
        fun renderRemoveMyfolder()
        fun renderTakeAlbumPictureCompleted()
        fun renderTakenAlbumPicture(uri: Uri)
        fun renderTakenAlbumPictureError(throwable: Throwable)
        fun renderAddedAlbumPicture(album: RecipeDetailContract.RecipeDetail.Album)
        fun renderAddedAlbumPictureError(throwable: Throwable)
        /**
         * The deleted picture is identified by both its album id and its picture id.
         */
        fun renderDeletedAlbumPicture(albumId: Long, pictureId: Long)
        fun renderDeletedAlbumPictureError(throwable: Throwable)
        fun renderAlbumIntroductionDialogResult()
        fun renderAlbumPictureCropCanceled()
        fun renderFreeTrialNotification(pushLaunchFromWebContent: PushLaunchFromWebContent)
        fun renderFreeTrialNotificationError(throwable: Throwable)
        fun renderSetPushLaunchFromWebLastPushedTime()
        fun renderSetPushLaunchFromWebLastPushedTimeError(throwable: Throwable)
        /**
         * These two dialogs cover the write-storage permission: one guides the user to the
         * settings, the other reports that it was denied.
         */
        fun showWriteStoragePermissionSettingGuideDialog()
        fun showWriteStoragePermissionDeniedDialog()
    }
}
