/*
 * Declares the contract for a screen that shows albums, tier-2 recipes and clipped recipes. Four
 * interfaces split the work among data access (Interactor), event handling (Presenter), rendering
 * (View) and navigation (Routing), and nested classes carry data between them. Interactor calls
 * return RxJava Single, Completable or Observable values, so their results arrive asynchronously,
 * while View methods receive plain values. Content bundles the three lists that
 * View.updateContents takes as separate arguments.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.net.Uri
import androidx.activity.result.ActivityResult
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityOutput
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

object KirokuTopContract {

    /**
     * Every method except extractPhotoCreatedDate returns an Rx type. That method returns its date
     * synchronously, typed as java.time rather than the threeten ZonedDateTime that Content uses.
     */
    interface Interactor {
        fun getContent(): Single<Content>
        fun addTier2Recipe(recipeId: Long): Completable
        fun deleteTier2Recipe(recipeId: Long): Completable
        fun fetchInAppNotificationCount(): Single<Int>
        fun addPhotoToAlbum(addingAlbumPhoto: AddingAlbumPhoto): Completable
        fun extractPhotoCreatedDate(uri: Uri): java.time.ZonedDateTime
        /**
         * These two methods return Observables of Boolean rather than a Single, so subscribers can
         * react to repeated change notifications.
         */
        fun didChangeAlbumStream(): Observable<Boolean>
        fun didChangeClipStream(): Observable<Boolean>
        fun isAlbumIntroductionDialogDisplayed(): Single<Boolean>
        fun markAlbumIntroductionDialogDisplayed(): Completable
    }

    /**
     * Methods named on...Requested take user events, and onDestroyView and onDestroy are the
     * lifecycle hooks.
     */
    interface Presenter {
        fun onContentDataRequested()
        fun onUpdateInAppNotificationBadgeRequested()
        fun onAddTier2RecipeRequested(recipeId: Long)
        fun onDeleteTier2RecipeRequested(recipeId: Long)
        fun onAlbumIntroductionDialogRequested()
        fun onNavigateSelectMediaForAlbumRequested()
        fun onAddPhotoToAlbumRequested(addingAlbumPhoto: AddingAlbumPhoto)
        fun onNavigateAlbumPageRequested(album: Content.AlbumContent.Album)
        fun onNavigateAlbumListPageRequested()
        fun onNavigateMyFolderPageRequested()
        fun onDestroyView()
        fun onDestroy()
        fun myKitchenPageRequested()
        fun onRepertoireListPageRequested()
        fun onNavigateRecipeDetailPageRequested(recipeId: Long)
    }

    /**
     * updateContents receives the three parts of Content as separate arguments rather than the
     * Content object itself.
     */
    interface View {
        fun updateInAppNotificationCount(badge: Int)
        fun updateContents(albumContent: Content.AlbumContent, tier2RecipeContent: Content.Tier2RecipeContent, clipContent: Content.ClipContent)
        fun onSuccessUpdateClipState()
        fun rollbackClipState()
        fun renderSelectedAlbumMediaError()
        fun renderSelectedAlbumMediaMetaData(metaData: SelectingAlbumMediaMetaData)
        fun renderCroppedAlbumPhoto(uri: Uri?)
        fun renderAddedAlbumPictureError(throwable: Throwable)
        fun renderAddedAlbumPicture()
        fun renderErrorView(throwable: Throwable)
        fun renderAlbumIntroductionDialogResult()
    }

    /**
     * Each initialize...Launcher method takes a callback typed to one result kind: nullable
     * SelectMediaActivityOutput for media selection, ActivityResult for the introduction dialog,
     * and nullable Uri for cropping.
     */
    interface Routing {
        fun navigateSelectMediaForResult()
        fun navigateCropAlbumPhotoForResult(uri: Uri)
        fun navigateAlbumIntroductionDialogForResult()
        fun navigateAlbumList()
        fun navigateMyFolder()
        fun navigateAlbumDetail(album: Content.AlbumContent.Album)
        fun initializeSelectMediaLauncher(onExecute: (SelectMediaActivityOutput?) -> Unit)
        fun initializeAlbumIntroductionDialogLauncher(onExecute: (ActivityResult) -> Unit)
        fun initializeCropAlbumPictureLauncher(onExecute: (Uri?) -> Unit)
        fun navigateRepertoireList()
        fun navigateMyKitchen()
        fun navigateRecipeDetail(recipeId: Long)
    }

    /**
     * Tells whether a picked photo was just taken or already existed. Only ExistingPhoto carries a
     * creation date, and its type matches what extractPhotoCreatedDate returns.
     */
    sealed class SelectingAlbumMediaMetaData {
        object JustTakenPhoto : SelectingAlbumMediaMetaData()
        data class ExistingPhoto(val photoCreatedDate: java.time.ZonedDateTime) : SelectingAlbumMediaMetaData()
    }

    data class Content(
        val albumContent: AlbumContent,
        val tier2RecipeContent: Tier2RecipeContent,
        val clipContent: ClipContent,
    ) {
        data class AlbumContent(val albums: List<Album>) {
            /**
             * thumbnailItem and recipe are nullable, so an album may lack either one; recipeLinked
             * is held as a separate flag.
             */
            data class Album(
                val id: Long,
                val displayDatetime: ZonedDateTime,
                val thumbnailItem: Item?,
                val recipeLinked: Boolean,
                val recipe: Recipe?,
                val hasVideo: Boolean
            ) {
                data class Recipe(
                    val id: Long,
                    val name: String,
                    val authorName: String?,
                    val imageUrl: String?
                )

                /**
                 * id is declared on the sealed base, so code can read it without checking which
                 * variant it has. Both URL fields of VideoItem may be null.
                 */
                sealed class Item {
                    abstract val id: Long
                    data class PhotoItem(override val id: Long, val tofuImageParams: TofuImageParams) : Item()
                    data class VideoItem(override val id: Long, val thumbnailUrl: String?, val mp4VideoUrl: String?) : Item()
                }
            }
        }

        data class Tier2RecipeContent(val tier2Recipes: List<Tier2Recipe>) {
            data class Tier2Recipe(val recipeId: Long, val recipeThumbnail: Uri?)
        }

        data class ClipContent(val clips: List<Clip>) {
            /**
             * isTier2Recipe is the only var in these models, so it can change on an existing Clip
             * without a copy. Every other field is fixed once the Clip is built.
             */
            data class Clip(
                val recipeId: Long,
                val recipeName: String,
                val recipeAuthorName: String,
                val recipeThumbnail: Uri?,
                var isTier2Recipe: Boolean,
                val isFirstItemByDate: Boolean,
                val created: LocalDate
            )
        }
    }

    /**
     * Passed through Presenter.onAddPhotoToAlbumRequested and Interactor.addPhotoToAlbum.
     */
    data class AddingAlbumPhoto(val uri: Uri, val metadata: SelectingAlbumMediaMetaData)

    /**
     * None of the interfaces above take or return a State.
     */
    enum class State {
        IDLE,
        LOADING,
        ERROR
    }
}
