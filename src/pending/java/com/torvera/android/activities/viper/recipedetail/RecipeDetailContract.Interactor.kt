package com.torvera.android.activities.viper.recipedetail

import android.net.Uri
import bp.e_2
import bp.g_2
import com.torvera.android.activities.datastore.clip.Clip
import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import org.json.JSONException
import tl.b_2
import tl.i_2
import tl.n_2
import tl.t_2

interface Interactor {

    /**
     * Declared for Java callers, since Kotlin has no checked exceptions and would not force
     * handling the JSONException otherwise.
     */
    @Throws(JSONException::class)
    fun saveVisitedHistory(recipe: Recipe): b_2

    fun requestAd(headerAdRequested: Boolean, masterAdRequested: Boolean, recipe: Recipe): t_2<FetchedAds>

    fun fetchPushLaunchFromWebPushContent(value: g_2): i_2<PushLaunchFromWebContent>
    fun fetchThanksCampaignDialog(value: e_2): i_2<e_2>
    fun incrementThanksCampaignViewCount(value: e_2): b_2
    fun setPushLaunchFromWebLastPushedTime(value: e_2): b_2
    fun fetchClipStatus(recipeId: Long): n_2<ClipStatus>
    fun addClip(clip: Clip): b_2
    fun removeClip(recipeId: Long): b_2
    fun fetchFeedbackList(recipeId: Long): t_2<List<Feedback>>
    fun fetchTemporaryImageUri(): t_2<Uri>
    fun addPhotoToAlbum(recipeId: Long, uri: Uri): t_2<RecipeDetail.Album>
    fun getAlexaUserSetting(recipeId: Long): t_2<AlexaUserSetting>
    fun fetchRecipeDetail(recipeId: Long): t_2<RecipeDetail>
    fun fetchLegacyRecipeDetail(recipeId: Long): t_2<LegacyRecipeDetail>
    fun deleteAlbumItem(recipeId: Long, albumItemId: Long): b_2
    fun fetchRecipeRelatedSearchKeyword(recipeId: Long): i_2<String>
    /**
     * Returns the banner directly instead of a wrapped result like the other fetch methods.
     */
    fun fetchSeasonalCampaignBottomBanner(): SeasonalCampaignRepository.RecipeDetailBottomBanner
    fun isAlbumIntroductionDialogDisplayed(): t_2<Boolean>
    fun markAlbumIntroductionDialogDisplayed(): b_2
    fun markRecipeDetailOnboardingDialogDisplayed(): b_2
    fun markMyFolderMigrationBannerClosed(): b_2
    fun fetchRecipeDetailOnboardingDisplayCondition(): t_2<RecipeDetailOnboardingDisplayCondition>

    /**
     * Sizes and customer id are given only here, with no setters on Interactor, so a changed value
     * needs a new instance.
     */
    interface Factory {
        // Keep this parameter order in step with Presenter.Factory.create, which passes the same
        // three sizes and id.
        fun create(
            recipeIconSize: Size,
            masterAdViewWidth: Size,
            adViewHeight: Size,
            customerId: String
        ): Interactor
    }
}
