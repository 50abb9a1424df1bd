package com.torvera.android.activities.viper.recipedetail

import android.net.Uri

import bp.e_2

import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository
import com.torvera.android.activities.navigation.entity.EditedRecipe
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent

/**
 * Rendering side of the recipe detail screen. Most requests report through a pair of methods: a
 * success render and a matching ...Error taking the Throwable. An implementation should expect
 * exactly one of the pair for each request.
 */
interface View {
    fun renderRecipeDetail(recipeDetail: RecipeDetail)
    fun renderFeedbackList(feedbacks: List<Feedback>)
    fun renderRecipeRelatedSearch(query: String)
    fun renderEmptyRecipeRelatedSearch()
    fun renderRecipeEditResult(editedRecipe: EditedRecipe)
    fun renderTakenAlbumPicture(imageUri: Uri)
    fun renderAddedAlbumPicture(currentAlbum: RecipeDetail.Album)
    /**
     * Takes only the ids, so the view must locate and remove the picture itself.
     */
    fun renderDeletedAlbumPicture(albumId: Long, pictureId: Long)
    fun renderTakeAlbumPictureCompleted()
    fun renderAlbumPictureCropCanceled()
    fun renderAddClip()
    fun renderRemoveClip()
    fun renderClipStatus(clipStatus: ClipStatus)
    fun renderAlbumIntroductionDialogResult()
    fun renderRecipeDetailRequestError(throwable: Throwable)
    fun renderFeedbackListRequestError(throwable: Throwable)
    fun renderRecipeRelatedSearchError(throwable: Throwable)
    fun renderRecipeEditRequestError(throwable: Throwable)
    fun renderTakenAlbumPictureError(throwable: Throwable)
    fun renderAddedAlbumPictureError(throwable: Throwable)
    fun renderDeletedAlbumPictureError(throwable: Throwable)
    fun renderAddClipError(throwable: Throwable)
    fun renderRemoveClipError(throwable: Throwable)
    fun renderClipStatusError(throwable: Throwable)
    fun renderSendToAlexaButton(alexaUserSetting: AlexaUserSetting)
    fun renderSendToAlexaButtonError(throwable: Throwable)
    fun renderAd(fetchedAds: FetchedAds)
    fun renderAdRequestError(throwable: Throwable)
    fun renderRecipeDetailOnboarding(onboardingDisplayCondition: RecipeDetailOnboardingDisplayCondition)
    fun renderRecipeDetailOnboardingError(throwable: Throwable)
    fun renderThanksCampaignDialog(campaignDetail: e_2)
    fun renderThanksCampaignDialogError(throwable: Throwable)
    fun renderIncrementThanksCampaignViewCount()
    fun renderIncrementThanksCampaignViewCountError(throwable: Throwable)
    fun renderFreeTrialNotification(frontendNotification: PushLaunchFromWebContent)
    fun renderFreeTrialNotificationError(throwable: Throwable)
    fun renderSetPushLaunchFromWebLastPushedTime()
    fun renderSetPushLaunchFromWebLastPushedTimeError(throwable: Throwable)
    fun renderSeasonalCampaignBanner(banner: SeasonalCampaignRepository.RecipeDetailBottomBanner)

    /**
     * Two separate permission outcomes: a plain denial dialog and one that guides the user to
     * system settings.
     */
    fun showWriteStoragePermissionDeniedDialog()
    fun showWriteStoragePermissionSettingGuideDialog()
}
