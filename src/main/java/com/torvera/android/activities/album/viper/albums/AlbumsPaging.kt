/*
 * Adapts the album repository to the paging contract: each request is forwarded with its token and
 * size, and the returned container becomes a contract Page. Albums are converted one by one,
 * mapping the thumbnail by its photo or video kind and copying recipe details when present.
 */
package com.torvera.android.activities.album.viper.albums

import com.torvera.android.activities.datastore.albums.Album
import com.torvera.android.activities.datastore.albums.AlbumsContainer
import com.torvera.android.activities.datastore.albums.AlbumsRepository
import com.torvera.android.activities.models.RecipeId
import io.reactivex.Single
import javax.inject.Inject

class AlbumsPaging @Inject constructor(
    private val repository: AlbumsRepository,
) : AlbumsContract.Paging {

    override fun getItems(pageToken: String, pageSize: Int): Single<AlbumsContract.Page> {
        // Errors from the repository pass through map untouched and reach the data source's
        // onError.
        return repository.getAlbums(pageToken, pageSize).map { transformToPage(it) }
    }

    /**
     * The next-page token is copied as is; the data source treats an empty one as the end of the
     * list.
     */
    private fun transformToPage(container: AlbumsContainer): AlbumsContract.Page =
        AlbumsContract.Page(
            pageToken = container.nextPageToken,
            items = container.albums.mapNotNull(::transformToItem)
        )

    private fun transformToItem(album: Album):
        AlbumsContract.Album? {
        // A thumbnail of any other kind, or none at all, becomes null, and the album itself is
        // still returned.
        val thumbnailItem = when (val item = album.thumbnailItem) {
            is Album.AlbumItem.PhotoAlbumItem -> {
                AlbumsContract.Album.AlbumItem.PhotoItem(
                    id = item.id,
                    tofuImageParams = item.tofuImageParams
                )
            }

            is Album.AlbumItem.VideoAlbumItem -> {
                AlbumsContract.Album.AlbumItem.VideoItem(
                    id = item.id,
                    video = AlbumsContract.Album.AlbumItem.VideoItem.Tonyu(
                        privateThumbnailUrl = item.video.privateThumbnailUrl,
                        privateMp4Url = item.video.privateMp4Url
                    )
                )
            }

            else -> null
        }
        // itemSize becomes itemCount and the raw recipe id is wrapped in RecipeId; the other
        // fields are copied directly.
        return AlbumsContract.Album(
            id = album.id,
            displayDatetime = album.displayDatetime,
            itemCount = album.itemSize,
            thumbnailItem = thumbnailItem,
            recipeLinked = album.recipeLinked,
            recipe = album.recipe?.let {
                // Present only when the album has a recipe. imageUrl is null when the recipe
                // has no media.
                AlbumsContract.Album.Recipe(
                    id = RecipeId(it.id),
                    name = it.name,
                    authorName = it.user.name,
                    imageUrl = it.media?.custom
                )
            }
        )
    }
}
