package com.torvera.android.activities.album.viper.albumdetail

import com.torvera.android.activities.datastore.albums.Album
import com.torvera.android.activities.datastore.albums.AlbumsRepository
import com.torvera.android.activities.models.RecipeId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Maps repository albums into the contract model used by the presenter.
 */
class AlbumDetailInteractor @Inject constructor(
    private val albumRepository: AlbumsRepository
) : AlbumDetailContract.Interactor {

    /**
     * Repository errors pass through unchanged to the subscriber.
     */
    override fun fetchAlbum(albumId: Long): Single<AlbumDetailContract.Album> {
        return albumRepository.getAlbum(albumId)
            .map { album ->
                album.transform()
            }
    }

    override fun deleteAlbumItem(albumId: Long, itemId: Long): Completable {
        return albumRepository.deleteAlbumItem(albumId, itemId)
    }

    /**
     * A missing recipe stays null. Items that are neither photo nor video are dropped, so the item
     * count can be smaller than the source.
     */
    private fun Album.transform(): AlbumDetailContract.Album {
        return AlbumDetailContract.Album(
            id = id,
            date = displayDatetime.toLocalDate(),
            // Items of any other kind are skipped
            items = items.mapNotNull {
                when (it) {
                    is Album.AlbumItem.PhotoAlbumItem -> AlbumDetailContract.Album.Item.PhotoItem(
                        id = it.id,
                        tofuImageParams = it.tofuImageParams
                    )
                    is Album.AlbumItem.VideoAlbumItem -> AlbumDetailContract.Album.Item.VideoItem(
                        id = it.id,
                        thumbnailUrl = it.video.privateThumbnailUrl,
                        videoUrl = it.video.privateMp4Url,
                    )
                    else -> null
                }
            },
            isAddedToRecipe = recipeLinked,
            recipe = recipe?.let {
                // Any visibility other than exactly "public" gives isPublic = false.
                AlbumDetailContract.Album.Recipe(
                    id = RecipeId(it.id),
                    name = it.name,
                    authorName = it.user.name,
                    tofuImageParams = it.tofuImageParams,
                    isPublic = it.visibility == "public",
                )
            },
            memo = memo,
        )
    }
}
