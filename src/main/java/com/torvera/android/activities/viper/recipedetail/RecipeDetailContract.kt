/*
 * Declares the contract for one recipe detail screen as data models plus four interfaces:
 * Interactor, Presenter, View and Routing. Interactor members return RxJava types: Completable for
 * writes, Single for one result, Maybe where a result may be absent, and Observable for clip
 * status. Every Presenter method returns Unit, so its outcome has to come back through View render
 * methods, most of which have a matching error method that takes a Throwable. Routing navigations
 * also return Unit, so results from launched screens can only arrive through the callbacks handed
 * to its initialize methods.
 */
package com.torvera.android.activities.viper.recipedetail

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.torvera.android.activities.datastore.clip.Clip
import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.navigation.entity.EditedRecipe
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import com.torvera.android.activities.ui.widget.StoryMedia
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import com.torvera.android.ads.view.adview.AdView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Maybe
import io.reactivex.Single
import org.json.JSONException
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime

/**
 * Holds no state and declares no members of its own; it only namespaces the nested types, so code
 * refers to them as RecipeDetailContract.Recipe and so on.
 */
class RecipeDetailContract {
    /**
     * Produced by Interactor.getAlexaUserSetting and handed unchanged to
     * View.renderSendToAlexaButton.
     */
    data class AlexaUserSetting(val hasAccountLink: Boolean)

    /**
     * Exactly two states. They reach the view through renderClipStatus, and a when over them needs
     * no else branch.
     */
    enum class ClipStatus {
        CLIPPED, NOT_CLIPPED
    }

    /**
     * Each slot is nullable, so any subset of the four ads may be present. Produced by
     * Interactor.requestAd and passed to View.renderAd.
     */
    data class FetchedAds(
        val headerAd: AdView?,
        val masterAd: AdView?,
        val companionAd: AdView?,
        val tieupAd: AdView?
    ) {
        /**
         * Skips null slots through safe calls and always visits them in the order header, master,
         * companion, tieup. A slot added to the constructor must also be added here and in the
         * three lifecycle methods below, or it will miss those calls.
         */
        fun run() {
            headerAd?.run()
            masterAd?.run()
            companionAd?.run()
            tieupAd?.run()
        }

        /**
         * Resumes each present ad in the same fixed order as run; with all four slots null it does
         * nothing.
         */
        fun onResume() {
            headerAd?.resume()
            masterAd?.resume()
            companionAd?.resume()
            tieupAd?.resume()
        }

        /**
         * Pauses each present ad, using the same null skipping as onResume.
         */
        fun onPause() {
            headerAd?.pause()
            masterAd?.pause()
            companionAd?.pause()
            tieupAd?.pause()
        }

        /**
         * Destroys each present ad. The data class keeps its references afterwards, so calling run
         * or onResume later still reaches the destroyed views.
         */
        fun onDestroy() {
            headerAd?.destroy()
            masterAd?.destroy()
            companionAd?.destroy()
            tieupAd?.destroy()
        }
    }

    /**
     * storyMediaList, imageUrl, originalImageUrl and hashTags are nullable, so absent is distinct
     * from an empty list or string. Lists of these are passed to renderFeedbackList and
     * navigateTsukurepoDetail.
     */
    data class Feedback(
        val id: Long,
        val type: FeedbackType,
        val storyMediaList: List<StoryMedia>?,
        val user: User,
        val date: LocalDate,
        val message: String,
        val shareUrl: String,
        val imageUrl: String?,
        val originalImageUrl: String?,
        val recipe: Recipe,
        val hashTags: List<String>?
    ) {
        /**
         * Nested type separate from any other User; only iconUrl may be null.
         */
        data class User(
            val id: Long,
            val name: String,
            val iconUrl: String?
        )

        /**
         * Lighter than the outer Recipe class: ingredients are plain strings and the author
         * carries only an id and a name. The nesting keeps the two Recipe types distinct.
         */
        data class Recipe(
            val id: Long,
            val name: String,
            val author: Author,
            val ingredients: List<String>,
            val thumbnailImageUrl: String?
        ) {
            data class Author(
                val id: Long,
                val name: String
            )
        }

        /**
         * Three values; a when over FeedbackType must cover V2_CONTAIN_VIDEO separately from V2.
         */
        enum class FeedbackType {
            V1, V2, V2_CONTAIN_VIDEO
        }
    }

    /**
     * Data access behind the presenter. fetchSeasonalCampaignBottomBanner is the only member that
     * returns a nullable value directly instead of an Rx type.
     */
    interface Interactor {

        @Throws(JSONException::class)
        fun saveVisitedHistory(recipe: Recipe): Completable

        /**
         * The two flags choose which ad slots are requested. The presenter method of the same
         * shape takes identical arguments.
         */
        fun requestAd(headerAdRequested: Boolean, masterAdRequested: Boolean, recipe: Recipe): Single<FetchedAds>

        /**
         * Maybe may complete empty, so callers must handle completion without a value as well as
         * success and error.
         */
        fun fetchPushLaunchFromWebPushContent(value: LocalDateTime): Maybe<PushLaunchFromWebContent>
        fun fetchThanksCampaignDialog(value: Instant): Maybe<Instant>
        fun incrementThanksCampaignViewCount(value: Instant): Completable
        fun setPushLaunchFromWebLastPushedTime(value: Instant): Completable
        /**
         * Returned as an Observable, so it can emit more than one status over its lifetime, not
         * just the current one.
         */
        fun fetchClipStatus(recipeId: Long): Observable<ClipStatus>
        fun addClip(clip: Clip): Completable
        fun removeClip(recipeId: Long): Completable
        fun fetchFeedbackList(recipeId: Long): Single<List<Feedback>>
        fun fetchTemporaryImageUri(): Single<Uri>
        /**
         * Emits the updated Album, which the view receives through renderAddedAlbumPicture.
         */
        fun addPhotoToAlbum(recipeId: Long, uri: Uri): Single<RecipeDetail.Album>
        fun getAlexaUserSetting(recipeId: Long): Single<AlexaUserSetting>
        fun fetchRecipeDetail(recipeId: Long): Single<RecipeDetail>
        /**
         * Returns the wrapper type that Routing.navigateRecipeEditForActivityResult expects.
         */
        fun fetchLegacyRecipeDetail(recipeId: Long): Single<LegacyRecipeDetail>
        fun deleteAlbumItem(recipeId: Long, albumItemId: Long): Completable
        fun fetchRecipeRelatedSearchKeyword(recipeId: Long): Maybe<String>
        /**
         * Synchronous and nullable; a null result is forwarded as is to
         * View.renderSeasonalCampaignBanner, which accepts null.
         */
        fun fetchSeasonalCampaignBottomBanner(): SeasonalCampaignRepository.SeasonalCampaign.RecipeDetailBottomBanner?
        fun isAlbumIntroductionDialogDisplayed(): Single<Boolean>
        fun markAlbumIntroductionDialogDisplayed(): Completable
        fun markRecipeDetailOnboardingDialogDisplayed(): Completable
        fun markMyFolderMigrationBannerClosed(): Completable
        fun fetchRecipeDetailOnboardingDisplayCondition(): Single<RecipeDetailOnboardingDisplayCondition>

        /**
         * All three Size values and the optional search query are fixed when the interactor is
         * created, not passed per call.
         */
        interface Factory {
            fun create(
                recipeIconSize: Size,
                masterAdViewWidth: Size,
                adViewHeight: Size,
                searchQuery: String?
            ): Interactor
        }
    }

    /**
     * Wraps the RecipeDetail from the models package, a different type from the nested
     * RecipeDetail below. The fully qualified name keeps the two apart.
     */
    data class LegacyRecipeDetail(val value: com.torvera.android.activities.models.RecipeDetail)

    /**
     * Entry points the view calls. Results come back through View render methods and navigation
     * goes through Routing.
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
         * The default for albumCoverImage lives on the interface; Kotlin forbids overrides from
         * redeclaring it, so callers through the interface get null when they omit it.
         */
        fun onSendFeedbackRequested(recipeId: Long, recipeName: String, coverImage: String?, albumCoverImage: String? = null)
        /**
         * album may be null here, but Routing.navigateSendFeedbackForAlbumForResult needs a
         * non-null Album, so a null must be handled before routing.
         */
        fun onSendFeedbackForAlbumRequested(recipeId: Long, recipeName: String, coverImage: String?, album: RecipeDetail.Album?)
        /**
         * Takes a nullable id, while Interactor.getAlexaUserSetting needs a non-null Long, so null
         * has to be resolved first.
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
        /**
         * Receives the Activity directly rather than going through Routing.
         */
        fun onNavigateTakePictureForAlbumRequested(activity: Activity)
        fun onAddPhotoToAlbumRequested(recipeId: Long, uri: Uri)
        fun onNavigateThanksCampaignDialog()
        fun onIncrementThanksCampaignViewCountRequested(value: Instant)
        fun onThanksCampaignDialogRequested(value: Instant)
        fun onFinishRequested()
        fun onPushLaunchFromWebPushTypeRequested(value: LocalDateTime)
        fun onSetPushLaunchFromWebLastPushedTimeRequested(value: Instant)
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
        /**
         * index selects within feedbackList and matches the position parameter of
         * Routing.navigateTsukurepoDetail.
         */
        fun onTsukurepoDetailRequested(feedbackList: List<Feedback>, index: Int)

        /**
         * Same parameter types as Interactor.Factory, but the first Size is named resources here.
         */
        interface Factory {
            fun create(
                resources: Size,
                masterAdViewWidth: Size,
                adViewHeight: Size,
                searchQuery: String?
            ): Presenter
        }
    }

    /**
     * Recipe plus its surrounding content. currentAlbum and tsukureposTopFrameBanner are nullable,
     * while pastAlbums and hashTags are non-null lists that may be empty.
     */
    data class RecipeDetail(
            val recipe: Recipe,
            val precautionaryNotes: List<RecipePrecautionaryNote>,
            val hashTags: List<String>,
            val currentAlbum: Album?,
            val pastAlbums: List<Album>,
            val tsukureposTopFrameBanner: TsukureposTopFrameBanner?
    ) {
        /**
         * createdAt uses the external ZonedDateTime type, so anything building an Album must supply that type
         * rather than a raw timestamp.
         */
        data class Album(val id: Long, val createdAt: ZonedDateTime, val items: List<Item>) {
            /**
             * Sealed with two subtypes, so a when over an Item is exhaustive without an else
             * branch; id is required on both.
             */
            sealed class Item {
                abstract val id: Long

                /**
                 * A photo is identified by its TofuImageParams instead of a URL string.
                 */
                data class PhotoItem(override val id: Long, val tofuImageParams: TofuImageParams) : Item()
                /**
                 * Both URLs are nullable, so a video item may have neither playable media nor a
                 * thumbnail.
                 */
                data class VideoItem(override val id: Long, val mp4VideoUrl: String?, val thumbnailUrl: String?) : Item()
            }
        }

        /**
         * imageUrl is required while link is optional, so the banner can show without a click
         * target.
         */
        data class TsukureposTopFrameBanner(
                val imageUrl: String,
                val link: String?,
                val align: Align,
                val pattern: String
        ) {
            /**
             * Each case is a singleton object, so equality is identity and checks use is or ==.
             * toString returns the lowercase label of each case.
             */
            sealed class Align {
                object Left : Align() {
                    override fun toString(): String = "left"
                }

                object Center : Align() {
                    override fun toString(): String = "center"
                }

                object Right : Align() {
                    override fun toString(): String = "right"
                }
            }
        }
    }

    /**
     * Carries the bookmark count and the two already-shown flags together, letting the presenter
     * decide in one step; delivered to renderRecipeDetailOnboarding.
     */
    data class RecipeDetailOnboardingDisplayCondition(
            val bookmarksCount: Int,
            val isDialogAlreadyDisplayed: Boolean,
            val isBannerAlreadyCleared: Boolean
    )

    /**
     * Both fields are non-null strings.
     */
    data class RecipePrecautionaryNote(val note: String, val link: String)

    /**
     * Navigation targets, each returning Unit.
     */
    interface Routing {
        fun finish()
        fun relaunchTorveraMainActivity()
        fun navigateRecipe(recipeId: Long)
        fun navigateAfterPublishedRecipe(recipeId: Long)
        fun popBackStackAndNavigateSearchResult(searchQuery: String)
        fun navigateSearchResult(query: String)
        fun navigateDeliciousWays(keyword: String)
        fun navigateKitchen(userId: Long)
        fun navigateTsukurepoDetail(feedbacks: List<Feedback>, position: Int)
        /**
         * Needs the legacy wrapper rather than the nested RecipeDetail; its result returns through
         * the callback given to initializeRecipeEditLauncher.
         */
        fun navigateRecipeEditForActivityResult(legacyRecipeDetail: LegacyRecipeDetail)
        fun navigateSendFeedback(recipeId: Long, recipeName: String, recipeUrl: String?, imageUrl: String?)
        /**
         * Requires a non-null album, unlike the presenter method that feeds it.
         */
        fun navigateSendFeedbackForAlbumForResult(recipeId: Long, recipeName: String, recipeUrl: String?, currentAlbum: RecipeDetail.Album)
        fun navigateStepPhoto(recipeId: Long, stepId: Long)
        fun navigateTakePictureForResult(cacheUri: Uri)
        fun navigatePlayVideo(videoId: Long)
        fun navigateRequestWriteStoragePermission()
        fun navigateAlbumIntroductionDialogForResult()
        fun navigateAlbumDetail(recipe: Recipe, currentAlbum: RecipeDetail.Album)
        fun navigateShareRecipe(recipeUrl: String)
        fun navigateClipOnboardingDialog()
        /**
         * The initialize methods take the callbacks that receive results from the screens the
         * matching navigate methods open, so they must be called before those navigations for a
         * result to be delivered.
         */
        fun initializeRecipeEditLauncher(onResult: (EditedRecipe) -> Unit)
        fun initializeSendFeedbackLauncher(onResult: (SendFeedbackActivityOutput) -> Unit)
        /**
         * The only initializer without a callback, so no result from that navigation can reach the
         * caller this way.
         */
        fun initializeSendFeedbackForAlbumLauncher()
        /**
         * Cancellation and completion are separate callbacks, and a completed capture may still
         * pass a null Uri.
         */
        fun initializeTakePictureLauncher(onTakePictureCanceled: () -> Unit, onTakePictureCompleted: (Uri?) -> Unit)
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
         * The boolean names the browser choice here, whereas the presenter method feeding this
         * takes headerAdRequested.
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

    /**
     * Render targets. Most successes pair with an error method taking a Throwable, for example
     * renderAddClip with renderAddClipError.
     */
    interface View {
        fun renderRecipeDetail(recipeDetail: RecipeDetail)
        fun renderFeedbackList(feedbacks: List<Feedback>)
        fun renderRecipeRelatedSearch(query: String)
        fun renderEmptyRecipeRelatedSearch()
        fun renderRecipeEditResult(editedRecipe: EditedRecipe)
        fun renderTakenAlbumPicture(imageUri: Uri)
        fun renderAddedAlbumPicture(currentAlbum: RecipeDetail.Album)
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
        fun renderThanksCampaignDialog(campaignDetail: Instant)
        fun renderThanksCampaignDialogError(throwable: Throwable)
        fun renderIncrementThanksCampaignViewCount()
        fun renderIncrementThanksCampaignViewCountError(throwable: Throwable)
        fun renderFreeTrialNotification(frontendNotification: PushLaunchFromWebContent)
        fun renderFreeTrialNotificationError(throwable: Throwable)
        fun renderSetPushLaunchFromWebLastPushedTime()
        fun renderSetPushLaunchFromWebLastPushedTimeError(throwable: Throwable)
        /**
         * Accepts null and has no error variant, matching the synchronous nullable interactor
         * call.
         */
        fun renderSeasonalCampaignBanner(banner: SeasonalCampaignRepository.SeasonalCampaign.RecipeDetailBottomBanner?)

        /**
         * Two permission outcomes shown as dialogs instead of through a render method.
         */
        fun showWriteStoragePermissionDeniedDialog()
        fun showWriteStoragePermissionSettingGuideDialog()
    }


    /**
     * A plain class, not a data class, so equals compares identity and there is no copy or
     * componentN; two instances with the same fields are not equal.
     */
    class Recipe(
        val id: Long,
        val name: String,
        val description: String,
        val imageUrl: String?,
        val squareImageUrl: String?,
        val guideStatus: Int,
        val visibility: String,
        val feedbackCount: Int,
        val feedbackUserCount: Int,
        val author: Author,
        val promotion: Promotion?,
        val isCurrentlyPromoted: Boolean,
        val topBanner: Banner?,
        val bottomBanner: Banner?,
        val serving: String,
        val ingredients: List<Ingredient>,
        val allSalts: Double,
        val allEnergy: Int,
        val perPersonSalts: Double,
        val perPersonEnergy: Int,
        val steps: List<Step>,
        val tips: String,
        val upbringing: String,
        val cookingBasicsLinks: List<CookingBasicsLink>,
        val videos: List<Video>,
        val psPopularTypicalRecipes: PsPopularTypicalRecipes?,
        val similarRecipes: SimilarRecipes?,
        val similarDeliciousWays: SimilarDeliciousWays?,
        val tokkaTags: List<String>?
    ) {
        /**
         * Exact, case-sensitive comparison. Any visibility other than "public" or "private" makes
         * both isPublic and isPrivate false.
         */
        val isPublic: Boolean
            get() = visibility == "public"
        val isPrivate: Boolean
            get() = visibility == "private"

        /**
         * Within PsPopularTypicalRecipes, the name CarouselItem resolves to its nested type, not
         * this one.
         */
        data class CarouselItem(
            val label: String,
            val imageUrl: String?
        )

        /**
         * Its items use the outer CarouselItem with only a label and an optional image.
         */
        data class SimilarDeliciousWays(
            val caption: String,
            val ingredientName: String,
            val categoryId: Long,
            val items: List<CarouselItem>
        )

        data class PsPopularTypicalRecipes(
            val label: String,
            val carouselItems: List<CarouselItem>
        ) {
            /**
             * Shadows the outer CarouselItem inside PsPopularTypicalRecipes and adds ranking and
             * query. Code outside must qualify it as PsPopularTypicalRecipes.CarouselItem.
             */
            data class CarouselItem(
                val label: String,
                val ranking: Int,
                val query: String,
                val imageUrl: String?
            )
        }

        data class SimilarRecipes(
            val label: String,
            val recipes: List<SimilarRecipe>
        ) {
            /**
             * Its own nested Author holds only a nullable name, unlike Recipe.Author.
             */
            data class SimilarRecipe(
                val id: Long,
                val name: String,
                val author: Author,
                val imageUrl: String?,
                val ingredients: List<String>
            ) {
                data class Author(
                    val name: String?
                )
            }
        }

        /**
         * urlForMp4 is required while originalUrl is optional; playTime is a Double.
         */
        data class Video(
            val id: Long,
            val playTime: Double,
            val urlForMp4: String,
            val originalUrl: String?
        )

        /**
         * Passed whole from Presenter.onCookingBasicRequested to Routing.navigateCookingBasicPage.
         */
        data class CookingBasicsLink(
            val title: String,
            val word: String,
            val summary: String,
            val url: String
        )

        /**
         * width and height are nullable independently, so either dimension may be missing on its
         * own.
         */
        data class Banner(
            val imageUrl: String?,
            val clickUrl: String,
            val isExternal: Boolean,
            val position: String,
            val width: Int?,
            val height: Int?
        )

        data class Promotion(
            val title: String,
            val type: String,
            val typeName: String,
            val description: String,
            val ruleUrl: String
        )

        data class Step(
            val id: Long,
            val imageUrl: String?,
            val description: String
        )

        /**
         * quantity is nullable, so an ingredient may have a name and no amount.
         */
        data class Ingredient(
            val name: String,
            val quantity: String?
        )

        /**
         * name and iconUrl may be null, but kitchenDescription is always a non-null string.
         */
        data class Author(
            val id: Long,
            val name: String?,
            val iconUrl: String?,
            val kitchenDescription: String,
            val isSponsoredKitchen: Boolean
        )
    }
}
