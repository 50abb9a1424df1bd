/*
 * Defines the album detail screen as separate view, interactor, presenter and routing roles, plus
 * the album model they pass between them. The presenter receives user requests, calls the
 * interactor's RxJava Single and Completable operations, then reports results or errors to the
 * view or asks routing to navigate. Album carries a date, an optional memo, an optional linked
 * recipe and a list of photo or video items.
 */
package com.torvera.android.activities.album.viper.albumdetail

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import io.reactivex.Completable
import io.reactivex.Single
import java.time.LocalDate

interface AlbumDetailContract {
    interface View {
        fun renderAlbumDetail(album: Album)
        fun renderDeletedAlbumPicture(albumId: Long, pictureId: Long)
        fun renderDeletedAlbumPictureError(throwable: Throwable)
        fun dismissWithErrorMessage(throwable: Throwable)
        fun dismiss()
    }

    interface Interactor {
        /**
         * The Single emits the album or an error, while the delete Completable only signals
         * success or failure.
         */
        fun fetchAlbum(albumId: Long): Single<Album>
        fun deleteAlbumItem(albumId: Long, itemId: Long): Completable
    }

    interface Presenter {
        fun onRequestAlbumDetail(albumId: Long)
        fun onDeleteAlbumItemRequested(albumId: Long, itemId: Long)
        fun onNavigateConvertToTsukurepoRequested(album: Album)
        fun onNavigateRecipeDetailRequested(recipeId: RecipeId)
        /**
         * The memo is nullable here but non-null in Routing.navigateAlbumMemo, so a presenter has
         * to settle null before routing.
         */
        fun onNavigateAlbumMemo(displayDateTime: LocalDate, memo: String?)
        fun onDestroyView()
    }

    interface Routing {
        /**
         * The result callback takes a nullable output, so it must handle a launch that returns no
         * result.
         */
        fun initializeConvertToTsukurepoLauncher(callback: (SendFeedbackActivityOutput?) -> Unit)
        fun navigateConvertToTsukurepoForResult(
            recipeId: RecipeId,
            recipeName: String,
            authorName: String?,
            albumId: Long,
            items: List<Album.Item>
        )

        fun navigatePostedTsukurepoDetail(tsukurepoId: TsukurepoId)
        fun navigateRecipeDetail(recipeId: RecipeId)
        fun navigateAlbumMemo(displayDateTime: LocalDate, memo: String)
    }

    /**
     * recipe is nullable on its own, separately from the recipeLinked flag.
     */
    data class Album(
        val id: Long,
        val displayDateTime: LocalDate,
        val items: List<Item>,
        val recipeLinked: Boolean,
        val recipe: Recipe?,
        val memo: String?
    ) {

        /**
         * Being sealed, a when over Item can be exhaustive with just PhotoItem and VideoItem.
         */
        sealed class Item {
            abstract val id: Long

            data class PhotoItem(
                override val id: Long,
                val tofuImageParams: TofuImageParams
            ) : Item()

            /**
             * Both URLs may be null, so a video item can lack a thumbnail, a playable file or
             * both.
             */
            data class VideoItem(
                override val id: Long,
                val thumbnailUrl: String?,
                val mp4VideoUrl: String?
            ) : Item()
        }

        data class Recipe(
            val id: RecipeId,
            val name: String,
            val authorName: String?,
            val tofuImageParams: TofuImageParams?,
            val isPublished: Boolean
        )
    }
}
