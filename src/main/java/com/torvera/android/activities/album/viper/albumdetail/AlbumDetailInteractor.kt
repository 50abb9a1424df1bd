/*
 * Loads one album from the albums repository and converts it into the detail screen's own Album
 * model, and passes item deletion straight through to the repository. The returned Single and
 * Completable carry no scheduler choice. The presenter decides which threads they run and report
 * on, so repository errors reach its error handlers unchanged.
 */
package com.torvera.android.activities.album.viper.albumdetail

import com.torvera.android.activities.datastore.albums.Album
import com.torvera.android.activities.datastore.albums.AlbumsRepository
import com.torvera.android.activities.models.RecipeId
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AlbumDetailInteractor @Inject constructor(
    private val albumRepository: AlbumsRepository
) : AlbumDetailContract.Interactor {

    /**
     * Emits the converted album once the repository's Single succeeds; a repository failure skips
     * the map and is delivered as the error.
     */
    override fun fetchAlbum(albumId: Long): Single<AlbumDetailContract.Album> {
        return albumRepository.getAlbum(albumId)
            .map { album ->
                album.transform()
            }
    }

    /**
     * Returned unwrapped, so completion and failure come straight from the repository call.
     */
    override fun deleteAlbumItem(albumId: Long, itemId: Long): Completable {
        return albumRepository.deleteAlbumItem(albumId, itemId)
    }

    /**
     * Keeps only the calendar date of displayDatetime and drops the time of day. Video items carry
     * the private thumbnail and mp4 URLs. An album with no recipe keeps recipe as null, which the
     * presenter later treats as "cannot convert".
     */
    private fun Album.transform(): AlbumDetailContract.Album {
        return AlbumDetailContract.Album(
            id = id,
            displayDateTime = displayDatetime.toLocalDate(),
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
                        mp4VideoUrl = it.video.privateMp4Url,
                    )
                    else -> null
                }
            },
            recipeLinked = recipeLinked,
            recipe = recipe?.let {
                // Any visibility other than exactly "public" gives isPublished = false.
                AlbumDetailContract.Album.Recipe(
                    id = RecipeId(it.id),
                    name = it.name,
                    authorName = it.user.name,
                    tofuImageParams = it.tofuImageParams,
                    isPublished = it.visibility == "public",
                )
            },
            memo = memo,
        )
    }
}
