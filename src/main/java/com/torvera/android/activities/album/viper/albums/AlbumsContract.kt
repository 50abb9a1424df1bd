/*
 * Declares the View, Presenter, Interactor and Routing roles of an albums screen, together with
 * the models passed between them. Routing's initialize methods take callbacks that receive a
 * media-selection output, a cropped-image Uri that may be null, or a raw ActivityResult.
 * AddingAlbumPhoto pairs an image Uri with metadata saying whether it is an existing photo with a
 * known creation date or a just-taken one. Both Presenter and Interactor accept that type for
 * adding a photo. Paging returns albums a Page at a time, each Page carrying a token alongside its
 * items.
 */
package com.torvera.android.activities.album.viper.albums

import android.net.Uri
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams
import androidx.activity.result.ActivityResult
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityOutput
import java.time.ZonedDateTime
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AlbumsContract {

    /**
     * The Initial variants are separate from Loading and Error, so a first load and its failure
     * can be told apart from later ones; both error variants keep the Throwable.
     */
    sealed class LoadingState {
        object Idle : LoadingState()
        object LoadingInitial : LoadingState()
        object Loading : LoadingState()
        object Empty : LoadingState()
        data class ErrorInitial(val throwable: Throwable) : LoadingState()
        data class Error(val throwable: Throwable) : LoadingState()
    }

    interface View {
        fun refreshAlbums()
        fun renderSelectedAlbumMediaMetaData(data: SelectingAlbumMediaMetaData)
        fun renderSelectedAlbumMediaError()
        /**
         * The Uri is nullable, matching the argument of the crop callback passed to
         * Routing.initializeCropAlbumPictureLauncher.
         */
        fun renderCroppedAlbumPhoto(uri: Uri?)
        fun renderAddedAlbumPictureError(throwable: Throwable)
        fun renderAlbumIntroductionDialogResult()
    }

    interface Presenter {
        fun onDestroy()
        fun onNavigateSelectMediaForAlbumRequested()
        fun onAddPhotoToAlbumRequested(addingAlbumPhoto: AddingAlbumPhoto)
        fun onNavigateAlbumDetail(album: Album)
        fun onAlbumIntroductionDialogRequested()
    }

    interface Interactor {
        fun didChangeAlbumStream(): Observable<Boolean>
        /**
         * Returns a non-null ZonedDateTime, the same type ExistingPhoto carries as its creation
         * date.
         */
        fun extractPhotoCreatedDate(cropResultUri: Uri): ZonedDateTime
        fun addPhotoToAlbum(addingAlbumPhoto: AddingAlbumPhoto): Completable
        fun isAlbumIntroductionDialogDisplayed(): Single<Boolean>
        fun markAlbumIntroductionDialogDisplayed(): Completable
    }

    interface Routing {
        fun initializeSelectMediaLauncher(
            selectMediaAction: (SelectMediaActivityOutput?) -> Unit
        )

        fun initializeCropAlbumPictureLauncher(
            cropAlbumPictureAction: (Uri?) -> Unit
        )

        fun initializeAlbumIntroductionDialogLauncher(
            navigateAlbumIntroductionDialogAction: (result: ActivityResult) -> Unit
        )

        fun navigateSelectMediaForResult()
        fun navigateCropAlbumPhotoForResult(uri: Uri)
        fun navigateAlbumDetail(album: Album)
        fun navigateAlbumIntroductionDialogForResult()
    }

    /**
     * thumbnailItem may be null, and recipeLinked is a separate flag next to a recipe that may
     * also be null, so the type does not tie the flag and the recipe together.
     */
    data class Album(
        val id: Long,
        val displayDatetime: ZonedDateTime,
        val itemCount: Int,
        val thumbnailItem: AlbumItem?,
        val recipeLinked: Boolean,
        val recipe: Recipe?
    ) {
        /**
         * An item is either a photo described by TofuImageParams or a video whose thumbnail and
         * MP4 URLs are each optional.
         */
        sealed class AlbumItem {
            data class PhotoItem(
                val id: Long,
                val tofuImageParams: TofuImageParams
            ) : AlbumItem()

            data class VideoItem(
                val id: Long,
                val video: Tonyu
            ) : AlbumItem() {
                data class Tonyu(
                    val privateThumbnailUrl: String?,
                    val privateMp4Url: String?
                )
            }
        }
        data class Recipe(
            val id: RecipeId,
            val name: String,
            val authorName: String?,
            val imageUrl: String?
        )
    }

    /**
     * ExistingPhoto carries the photo's creation date, while JustTakenPhoto carries no date.
     */
    sealed class SelectingAlbumMediaMetaData {
        data class ExistingPhoto(val photoCreatedDate: ZonedDateTime) : SelectingAlbumMediaMetaData()
        object JustTakenPhoto : SelectingAlbumMediaMetaData()
    }

    data class AddingAlbumPhoto(
        val uri: Uri,
        val metadata: SelectingAlbumMediaMetaData
    )

    /**
     * By default each call asks for 20 albums; the returned Page carries a pageToken of its own
     * next to its items.
     */
    interface Paging {
        fun getItems(
            pageToken: String = "",
            perPage: Int = 20
        ): Single<Page>
    }

    data class Page(
        val pageToken: String,
        val items: List<Album>
    )
}
