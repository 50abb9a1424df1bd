package com.torvera.android.activities.viper.recipedetail

import android.app.Activity
import android.net.Uri
import bp.e_2
import bp.g_2
import com.torvera.android.activities.datastore.clip.Clip
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.puree.logger.KombuLogger

/**
 * Implementations receive these view events; default arguments declared in this interface apply to
 * every call made through it.
 */
interface Presenter {

    fun onNavigateBrowserForAdRequested(headerAdRequested: Boolean, url: String)
    fun onAdRequested(headerAdRequested: Boolean, masterAdRequested: Boolean, recipe: Recipe)
    fun onFeedbackListRequested(recipeId: Long)
    fun onPlayVideoRequested(recipeId: Long)
    fun onRecipeRequested(recipeId: Long)
    fun onRequireKitchenRequested(recipeId: Long)
    fun onClipStatusRequested(recipeId: Long)
    fun onAddClipRequested(clip: Clip)
    fun onRemoveClipRequested(recipeId: Long)
    fun onDeleteAlbumItemRequested(recipeId: Long, albumItemId: Long)
    /**
     * imageUrl defaults to null so text-only feedback can omit it; implementations inherit this
     * default and cannot redeclare it.
     */
    fun onSendFeedbackRequested(recipeId: Long, message: String, shareUrl: String, imageUrl: String? = null)
    fun onSendFeedbackForAlbumRequested(recipeId: Long, message: String, shareUrl: String, album: RecipeDetail.Album)
    /**
     * recipeId is nullable here but Long in Interactor.getAlexaUserSetting, so an implementation
     * must deal with null before fetching.
     */
    fun onAlexaUserSettingRequested(recipeId: Long?)
    fun onOpenUrlByExternalRequested(url: String)
    fun onOpenUrlByInternalRequested(url: String)
    fun onContestDisclaimerRequested(url: String)
    fun onSendRecipeToAlexaRequested(recipeId: Long)
    fun onRecipePublished(recipeId: Long)
    fun onRecipeEditRequested(recipeId: Long)
    fun onPrecautionaryRequested(text: String)
    fun onShareRecipeRequested(url: String)
    fun onNavigatePsLandingPageRequested(context: KombuLogger.KombuContext)
    fun onSuggestionRequested(recipeId: Long)
    fun onOtherRecipeRequested(recipeId: Long)
    fun onRelaunchRequested()
    fun onPsPopularTypicalRecipesSearchRequested(keyword: String)
    fun onNavigateInAppUrlRequested(url: String)
    fun onSearchRequested(keyword: String)
    fun onCookingBasicRequested(link: Recipe.CookingBasicsLink)
    fun onDeliciousWaysRequested(url: String)
    fun onNavigateRequestWriteStoragePermissionRequested()
    fun onNavigateTakePictureForAlbumRequested(activity: Activity)
    fun onAddPhotoToAlbumRequested(recipeId: Long, uri: Uri)
    fun onNavigateThanksCampaignDialog()
    fun onIncrementThanksCampaignViewCountRequested(value: e_2)
    fun onThanksCampaignDialogRequested(value: e_2)
    fun onFinishRequested()
    fun onPushLaunchFromWebPushTypeRequested(value: g_2)
    fun onSetPushLaunchFromWebLastPushedTimeRequested(value: e_2)
    fun onSeasonalCampaignBannerRequested()
    fun onNavigateAlbumDetailRequested(recipe: Recipe, album: RecipeDetail.Album)
    fun onRecipeRelatedSearchRequested(recipeId: Long)
    fun onDestroyView()
    fun onStepPhotoRequested(recipeId: Long, stepId: Long)
    fun onAlbumIntroductionDialogRequested()
    fun onMoreFeedbackRequested(recipeId: Long)
    fun onNavigateMyFolderMigrationDialogRequested()
    fun onNavigateClipOnboardingDialogRequested()
    fun onSearchRequestedByHandleBackPressed(keyword: String)
    fun onMarkRecipeDetailOnboardingDialogDisplayedRequested()
    fun onMarkMyFolderMigrationBannerClosedRequested()
    fun onRecipeDetailOnboardingDisplayConditionRequested()
    fun onTsukurepoDetailRequested(feedbackList: List<Feedback>, index: Int)

    interface Factory {
        // The first Size is named resources here and recipeIconSize in Interactor.Factory;
        // positional callers rely on matching order.
        fun create(
            resources: Size,
            masterAdViewWidth: Size,
            adViewHeight: Size,
            customerId: String
        ): Presenter
    }
}
