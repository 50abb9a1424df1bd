/*
 * Declares the contract for a recipe detail screen, split into four roles. Presenter takes user
 * actions. Interactor does data work and returns RxJava Single, Maybe or Completable results. View
 * renders each result or error. Routing opens other screens and registers result callbacks. The
 * types link the roles: Interactor.fetchRecipeDetail yields the RecipeDetail that
 * View.renderRecipeDetail takes, and requestAd yields the FetchedAds that View.renderAd takes.
 * Arguments holds the screen's launch parameters and can be written to a Parcel or a Bundle.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UnifiedTsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebContent
import com.torvera.android.ads.view.adview.AdView
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime

interface RecipeDetailContract {

    /**
     * Launch parameters for the screen, all private. They leave the object only through
     * writeToParcel, toBundle and the data class's generated members. The Parcel constructor and
     * writeToParcel must handle the fields in the same order, so a field added to one must be
     * added to the other at the same position.
     */
    data class Arguments(
        private val recipeDetail: DestinationParams.RecipeDetail,
        private val referrerTsukurepoId: TsukurepoId? = null,
        private val searchKeyword: String? = null,
        private val excludeKeyword: String? = null,
        private val recipePositionInSearchResult: Int? = null,
        private val afterPublishedRecipe: Boolean = false,
        private val withRecipeRelatedSearch: Boolean = false,
        private val withFreeTrialPushIfNeeded: Boolean = false
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Arguments> {
                override fun createFromParcel(parcel: Parcel) = Arguments(parcel)
                override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. The !! makes a parcel
         * holding a null recipeDetail throw a NullPointerException instead of building an
         * Arguments without one. For the search position, the written pair 1 then 7 gives 7. A
         * single written 0 gives null, and no second int is read, so the next int is taken as
         * afterPublishedRecipe.
         */
        constructor(parcel: Parcel) : this(
            recipeDetail = parcel.readParcelable<DestinationParams.RecipeDetail>(Arguments::class.java.classLoader)!!,
            referrerTsukurepoId = parcel.readParcelable<TsukurepoId>(Arguments::class.java.classLoader),
            searchKeyword = parcel.readString(),
            excludeKeyword = parcel.readString(),
            recipePositionInSearchResult = if (parcel.readInt() != 0) parcel.readInt() else null,
            afterPublishedRecipe = parcel.readInt() != 0,
            withRecipeRelatedSearch = parcel.readInt() != 0,
            withFreeTrialPushIfNeeded = parcel.readInt() != 0,
        )

        /**
         * Everything is written as parcelables, strings or ints, so each nullable or boolean field
         * needs an encoding the constructor can undo. The two parcelables and two strings accept
         * null directly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(recipeDetail, flags)
            parcel.writeParcelable(referrerTsukurepoId, flags)
            parcel.writeString(searchKeyword)
            parcel.writeString(excludeKeyword)
            // Presence flag, followed by the value when present
            if (recipePositionInSearchResult == null) {
                // No value int follows a 0, which matches the constructor reading the value only
                // after a nonzero flag.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(recipePositionInSearchResult)
            }
            // Booleans become 1 or 0, and the constructor treats any nonzero int as true.
            parcel.writeInt(if (afterPublishedRecipe) 1 else 0)
            parcel.writeInt(if (withRecipeRelatedSearch) 1 else 0)
            parcel.writeInt(if (withFreeTrialPushIfNeeded) 1 else 0)
        }

        /**
         * Zero tells the framework that the parceled contents include no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Builds the same parameters as Bundle entries under fixed string keys, and a reader must
         * use those exact spellings. The referrer id and the search position are left out entirely
         * when null, so their keys are absent. The two keyword strings are put even when null, and
         * the three flags are always present.
         */
        fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("recipe_detail", recipeDetail)
            referrerTsukurepoId?.let {
                bundle.putParcelable("referrer_tsukurepo_Id", it)
            }
            bundle.putString("search_keyword", searchKeyword)
            bundle.putString("search_exclude_keyword", excludeKeyword)
            recipePositionInSearchResult?.let {
                bundle.putInt("recipe_position_in_search_result", it)
            }
            bundle.putBoolean("after_published_recipe", afterPublishedRecipe)
            bundle.putBoolean("with_recipe_related_search", withRecipeRelatedSearch)
            bundle.putBoolean("with_free_trial_push_if_needed", withFreeTrialPushIfNeeded)
            return bundle
        }
    }

    /**
     * Data operations for the screen, each returning a deferred RxJava source. Nothing runs until
     * it is subscribed. Failures arrive as errors on that source.
     */
    interface Interactor {
        interface Factory {
            /**
             * Builds an interactor for a given search keyword, or null when there is none.
             */
            fun create(keyword: String?): Interactor
        }

        /**
         * Emits one full RecipeDetail: recipe, precautionary notes, hashtags, albums and
         * feedbacks.
         */
        fun fetchRecipeDetail(recipeId: RecipeId): Single<RecipeDetail>

        /**
         * Image params may be null, so the history entry can be saved for a recipe without an
         * image.
         */
        fun saveVisitedHistory(
            recipeId: RecipeId,
            recipeName: String,
            recipeImageParams: TofuImageParams?
        ): Completable

        fun fetchFeedbackList(recipeId: RecipeId): Single<List<Feedback>>

        /**
         * Needs a FragmentActivity for the ad views. The two flags tell a first load and a manual
         * refresh apart from other requests.
         */
        fun requestAd(
            activity: FragmentActivity,
            isFirstLoad: Boolean,
            isManualRefresh: Boolean,
            recipe: Recipe,
        ): Single<FetchedAds>

        /**
         * A Maybe, so completing empty means there is no content for the given local date-time,
         * and an error means the lookup failed.
         */
        fun fetchPushLaunchFromWebPushContent(
            currentDateTime: LocalDateTime
        ): Maybe<PushLaunchFromWebContent>

        /**
         * Takes an Instant, while the fetch above takes a LocalDateTime, so callers convert
         * between the two.
         */
        fun setPushLaunchFromWebLastPushedTime(
            currentTime: Instant
        ): Completable

        /**
         * Pairs with markAlbumIntroductionDialogDisplayed below; the first reports the flag that
         * the second sets.
         */
        fun isAlbumIntroductionDialogDisplayed(): Single<Boolean>

        fun markAlbumIntroductionDialogDisplayed(): Completable

        /**
         * Emits the updated Album after the photo at imageUri is added.
         */
        fun addPhotoToAlbum(
            recipeId: RecipeId,
            imageUri: Uri
        ): Single<RecipeDetail.Album>

        fun deleteAlbumItem(
            albumId: Long,
            albumItemId: Long
        ): Completable

        /**
         * Supplies a Uri, such as the output that Routing.navigateTakePictureForResult takes.
         */
        fun fetchTemporaryImageUri(): Single<Uri>

        /**
         * Both folder operations take whether feedback has already been fetched.
         */
        fun addToMyfolder(recipeId: RecipeId, isTsukurepoFetched: Boolean): Completable

        fun removeFromMyfolder(recipeId: RecipeId, isTsukurepoFetched: Boolean): Completable
    }

    /**
     * One feedback entry for display. Because replyExpanded is a var inside a data class, toggling
     * it changes the entry's equals and hashCode, so an entry held in a hash-based collection can
     * no longer be found after toggling. withVideo stays private and is read through
     * containsVideo.
     */
    data class Feedback(
        val id: UnifiedTsukurepoId,
        private val withVideo: Boolean = false,
        private val storyMediaList: List<StoryMedia>?,
        val user: User,
        val date: LocalDate,
        val message: String,
        val imageUrl: String?,
        val hashtags: List<Hashtag>?,
        val replyMessage: String,
        var replyExpanded: Boolean = false
    ) {

        fun containsVideo(): Boolean = withVideo

        data class User(
            val id: UserId,
            val name: String,
            val iconUrl: String?
        )
    }

    data class Hashtag(
        val id: HashtagId,
        val name: HashtagName
    )

    /**
     * Up to four ad views for one screen; any slot may be null when that ad was not delivered.
     */
    data class FetchedAds(
        val headerAd: AdView?,
        val masterAd: AdView?,
        val companionAd: AdView?,
        val tieupAd: AdView?,
    ) {
        /**
         * Each lifecycle method forwards to every non-null ad in the same order: header, master,
         * companion, tieup. Null slots are skipped, so an instance with all four null does
         * nothing.
         */
        fun run() {
            headerAd?.run()
            masterAd?.run()
            companionAd?.run()
            tieupAd?.run()
        }

        fun onPause() {
            headerAd?.pause()
            masterAd?.pause()
            companionAd?.pause()
            tieupAd?.pause()
        }

        fun onResume() {
            headerAd?.resume()
            masterAd?.resume()
            companionAd?.resume()
            tieupAd?.resume()
        }

        /**
         * Forwards destroy to each present ad. The instance still holds the references afterwards,
         * so callers that keep it should not call run or resume again.
         */
        fun onDestroy() {
            headerAd?.destroy()
            masterAd?.destroy()
            companionAd?.destroy()
            tieupAd?.destroy()
        }
    }

    /**
     * Each operation has a success render and a matching error render that receives the failure's
     * Throwable. Some operations report only one side, such as renderAddBookmark or
     * renderAddMyfolderError.
     */
    interface View {
        fun renderRecipeDetail(recipeDetail: RecipeDetailContract.RecipeDetail)
        fun renderRecipeDetailRequestError(throwable: Throwable)
        fun renderFeedbackList(feedbackList: List<RecipeDetailContract.Feedback>)
        fun renderFeedbackListRequestError(throwable: Throwable)
        fun renderAddBookmark()
        fun renderRemoveBookmarkError(throwable: Throwable)
        fun renderRecipeEditResult(editedRecipe: EditedRecipe?)
        fun renderAdRequestError(throwable: Throwable)
        fun renderAd(fetchedAds: RecipeDetailContract.FetchedAds)
        fun renderAddMyfolderError(throwable: Throwable)
        fun renderRemoveMyfolder()
        fun renderTakeAlbumPictureCompleted()
        fun renderTakenAlbumPicture(uri: Uri)
        fun renderTakenAlbumPictureError(throwable: Throwable)
        fun renderAddedAlbumPicture(album: RecipeDetailContract.RecipeDetail.Album)
        fun renderAddedAlbumPictureError(throwable: Throwable)
        fun renderDeletedAlbumPicture(albumId: Long, pictureId: Long)
        fun renderDeletedAlbumPictureError(throwable: Throwable)
        fun renderAlbumIntroductionDialogResult()
        fun renderAlbumPictureCropCanceled()
        fun renderFreeTrialNotification(pushLaunchFromWebContent: PushLaunchFromWebContent)
        fun renderFreeTrialNotificationError(throwable: Throwable)
        fun renderSetPushLaunchFromWebLastPushedTime()
        fun renderSetPushLaunchFromWebLastPushedTimeError(throwable: Throwable)
        fun showWriteStoragePermissionSettingGuideDialog()
        fun showWriteStoragePermissionDeniedDialog()
    }

    /**
     * Immutable display model of one recipe as the screen receives it. Promotion, both banners and
     * the similar-content sections are nullable because a recipe may lack them.
     */
    data class Recipe(
            val id: RecipeId,
            val name: String,
            val description: String,
            val tofuImageParams: TofuImageParams?,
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
            val steps: List<Any>,
            val tips: String,
            val upbringing: String,
            val cookingBasicsLinks: List<CookingBasicsLink>,
            val videos: List<Video>,
            val similarRecipes: SimilarRecipes?,
            val similarDeliciousWays: SimilarDeliciousWays?,
            val updatedAt: ZonedDateTime?,
            val publishedAt: ZonedDateTime?,
            val isBookmarked: Boolean) {
        /**
         * The recipe author. isSponsoredKitchen marks a sponsored author.
         */
        data class Author(val id: UserId, val name: String?, val tofuImageParams: TofuImageParams?, val kitchenDescription: String, val isSponsoredKitchen: Boolean)
        /**
         * Width and height are nullable, so a banner without reported dimensions must still be
         * laid out.
         */
        data class Banner(
                val tofuImageParams: TofuImageParams?,
                val clickUrl: String,
                val isExternal: Boolean,
                val position: String,
                val width: Int?,
                val height: Int?)

        data class Ingredient(val name: String, val quantity: String?)
        data class CookingBasicsLink(val title: String, val word: String, val summary: String, val url: String)
        data class Video(val id: Long, val playTime: Double, val urlForMp4: String, val tofuImageParams: TofuImageParams?)

        data class SimilarRecipes(val label: String, val recipes: List<SimilarRecipe>) {
            data class SimilarRecipe(
                val id: RecipeId,
                val name: String,
                val author: Author,
                val tofuImageParams: TofuImageParams?,
                val ingredients: List<String>
            ) {
                data class Author(val name: String?)
            }
        }

        data class Promotion(val title: String, val type: String, val typeName: String, val description: String, val ruleUrl: String)

        data class CarouselItem(
                val label: String,
                val tofuImageParams: TofuImageParams?)

        data class SimilarDeliciousWays(
                val caption: String,
                val ingredientName: String,
                val categoryId: Long,
                val items: List<CarouselItem>)

        /**
         * Both properties compare the visibility string exactly. A value that is neither literal,
         * for example "limited", makes both false.
         */
        val isPrivate get() = "private" == visibility
        val isPublic get() = "public" == visibility

        /**
         * Marker type with two implementations: a real step with id, image and text, and a single
         * SkeletonStep object.
         */
        interface Step {
            data class StepImpl(
                val id: Long,
                val tofuImageParams: TofuImageParams?,
                val description: String,
            ) : Step

            /**
             * A singleton, so equals only has to accept another SkeletonStep. The fixed hashCode
             * stays consistent with that equals across instances and runs.
             */
            object SkeletonStep : Step {
                override fun toString(): String = "SkeletonStep"

                override fun equals(other: Any?) = other is SkeletonStep

                override fun hashCode(): Int = -879505782
            }
        }
    }

    /**
     * Entry points from the view layer, one method per user action or lifecycle event.
     */
    interface Presenter {
        fun onRecipeRequested(recipeId: RecipeId, shouldShowLoading: Boolean)
        fun onRecipePublished(recipeId: RecipeId)
        fun onMoreFeedbackRequested(recipeId: RecipeId)
        fun onAddPhotoToAlbumRequested(recipeId: RecipeId, imageUri: Uri)
        fun onDeleteAlbumItemRequested(albumId: Long, itemId: Long)
        fun onPushLaunchFromWebPushTypeRequested(selectedDatetime: LocalDateTime)
        fun onSetPushLaunchFromWebLastPushedTimeRequested(selectedDatetime: Instant)
        fun onTsukurepoDetailRequested(tsukurepos: List<Feedback>, position: Int)
        fun onFinishRequested()
        /**
         * imageUrl defaults to null but referrer has no default, so callers that skip imageUrl must
         * name referrer.
         */
        fun onSendFeedbackRequested(
            recipeId: RecipeId,
            recipeName: String,
            authorName: String?,
            imageUrl: String? = null,
            referrer: SendFeedbackLogReferrer,
        )

        fun onSendFeedbackForAlbumRequested(
            recipeId: RecipeId,
            recipeName: String,
            authorName: String?,
            album: RecipeDetail.Album?,
        )

        fun onPlayVideoRequested(videoId: Long)
        fun onShareRecipeRequested(recipeUrl: String)
        fun onNavigateAlbumDetailRequested(recipe: Recipe, album: RecipeDetail.Album)
        fun onNavigateTakePictureForAlbumRequested(activity: Activity)
        /**
         * Both click flags are passed together with the recipe to the ad request.
         */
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
        fun onSearchRequested(hashtag: Hashtag)
        fun onSearchRequested(keyword: String)
        fun onOpenUrlByInternalRequested(url: String)
        fun onOpenUrlByExternalRequested(url: String)
        fun onDestroyView()
        /**
         * Both folder actions carry whether the user is premium, while the interactor's folder
         * methods take a feedback-fetched flag instead.
         */
        fun onAddToMyfolderRequested(recipeId: RecipeId, isPremium: Boolean)
        fun onRemoveFromMyfolderRequested(recipeId: RecipeId, isPremium: Boolean)
        fun onRequireKitchenRequested(userId: UserId)
        fun onSaveVisitedHistoryRequested(recipe: Recipe)

        /**
         * Presenters are obtained by search keyword through this factory; null outside search results.
         */
        interface Factory {
            fun create(searchQuery: String?): Presenter
        }
    }

    /**
     * Everything the screen shows for one recipe. currentAlbum is nullable while pastAlbums is a
     * list, so a recipe may have past albums without a current one.
     */
    data class RecipeDetail(
        val recipe: Recipe,
        val precautionaryNotes: List<RecipePrecautionaryNote>,
        val hashtags: List<Hashtag>,
        val currentAlbum: Album?,
        val pastAlbums: List<Album>,
        val feedbacks: List<Feedback>,
    ) {
        /**
         * An album keyed by id. Its items are the ids that Interactor.deleteAlbumItem and
         * View.renderDeletedAlbumPicture take with the album id.
         */
        data class Album(
            val id: Long,
            val createdAt: ZonedDateTime,
            val items: List<Item>
        ) {
            /**
             * Sealed, so a when over an Item needs only the PhotoItem and VideoItem branches to be
             * exhaustive. Both branches expose the shared abstract id.
             */
            sealed class Item {
                abstract val id: Long

                data class PhotoItem(
                    override val id: Long,
                    val tofuImageParams: TofuImageParams
                ) : Item()

                /**
                 * Both URLs are nullable, so a video item can exist without a playable file or a
                 * thumbnail.
                 */
                data class VideoItem(
                    override val id: Long,
                    val mp4VideoUrl: String?,
                    val thumbnailUrl: String?
                ) : Item()
            }
        }
    }

    /**
     * Screen navigation. The initialize methods take callbacks for results coming back from other
     * screens, and the navigate methods start those screens or dialogs.
     */
    interface Routing {
        fun initializeWriteStoragePermissionLauncher(action: (isGranted: Boolean) -> Unit)
        /**
         * The first callback reports a taken picture; the second gets the cropped Uri, or null when
         * no picture was taken or the crop was canceled.
         */
        fun initializeTakePictureLauncher(takePictureCallback: () -> Unit, cropPictureCallback: (Uri?) -> Unit)
        fun initializeSendFeedbackLauncher(callback: (SendFeedbackActivityOutput?) -> Unit)
        fun initializeSendFeedbackForAlbumLauncher(callback: (SendFeedbackActivityOutput?) -> Unit)
        fun initializeAlbumIntroductionDialogLauncher(callback: (ActivityResult) -> Unit)
        /**
         * The callback receives a RecipeId even though navigatePlayVideo takes a video id.
         */
        fun initializeVideoPlayerLauncher(callback: (recipeId: RecipeId) -> Unit)
        fun initializeRecipeEditLauncher(callback: (EditedRecipe?) -> Unit)
        fun navigateFeedbackList(recipeId: RecipeId)
        fun navigateAfterPublishedRecipe(recipeId: RecipeId)
        fun navigateTsukurepoDetail(tsukurepos: List<Feedback>, position: Int)
        /**
         * Takes the recipe id as a plain Int, unlike the RecipeId used by the other methods.
         */
        fun navigatePostedTsukurepoDetail(tsukurepoId: TsukurepoId, recipeId: Int)
        fun navigateRecipe(recipeId: RecipeId)
        fun navigatePhotoDialog(url: String)
        fun navigateAlbumDetail(recipe: Recipe, album: RecipeDetail.Album)
        fun navigateTakePictureForResult(output: Uri)
        fun navigateRequestWriteStoragePermission()
        fun navigateExternalBrowser(url: String)
        fun navigateInAppBrowser(url: String)
        fun navigateSearchResult(hashtag: Hashtag)
        fun navigateSearchResult(value: String)
        /**
         * Requires a non-null album, while Presenter.onSendFeedbackForAlbumRequested accepts a
         * nullable one, so a null album has to be handled before this call.
         */
        fun navigateSendFeedbackForAlbumForResult(
            recipeId: RecipeId, recipeName: String, authorName: String?, currentAlbum: RecipeDetail.Album
        )

        fun navigateSendFeedback(
            recipeId: RecipeId,
            recipeName: String,
            authorName: String?,
            imageUrl: String?,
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

        /**
         * Closes the current screen. relaunchTorveraMainActivity below starts the main activity
         * instead.
         */
        fun finish()
        fun navigateContestDisclaimer(link: String)
        fun navigateShareRecipe(recipeUrl: String)
        fun relaunchTorveraMainActivity()
    }

    /**
     * A precaution shown on the recipe, with the link that Routing.navigatePrecautionaryPage can
     * open.
     */
    data class RecipePrecautionaryNote(
        val note: String,
        val link: String
    )
}
