/*
 * Checks how an album from the repository is turned into the screen's album. The album holds one
 * video item and one item of an unknown kind, and only its recipe's visibility is varied. A proxy
 * repository answers only getAlbum, and the interactor's result is compared item by item and on
 * the recipe's published flag.
 */
package com.torvera.android.activities.album.viper.albumdetail

import com.torvera.android.activities.datastore.albums.Album
import com.torvera.android.activities.datastore.albums.AlbumsRepository
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An album from the repository becomes the screen's album: items of an unknown kind are dropped, and the
 * recipe counts as published only when its visibility is exactly "public".
 */
class AlbumDetailInteractorTest {

    /**
     * itemSize 2 matches the two items listed. Only the video item is expected to survive the
     * mapping.
     */
    private fun album(visibility: String): Album {
        val now = ZonedDateTime.now()
        val video = Album.AlbumItem.VideoAlbumItem(2, "video", now, Album.AlbumItem.VideoAlbumItem.Tonyu("thumb", "mp4"))
        return Album(
            id = 1, recipeId = 3, maxCount = 10, displayDatetime = now, itemSize = 2,
            items = listOf(video, Album.AlbumItem.UnexpectedAlbumItem("sticker")), thumbnailItem = video,
            recipeLinked = true,
            recipe = Album.Recipe(3, "curry", Album.Recipe.User("cook"), null, null, visibility),
            memo = null
        )
    }

    private fun interactorFor(album: Album): AlbumDetailInteractor {
        // Proxy implements the interface at runtime. Every call except getAlbum throws, so the
        // test fails if the interactor touches any other repository method.
        val repository = Proxy.newProxyInstance(AlbumsRepository::class.java.classLoader, arrayOf(AlbumsRepository::class.java)) { _, method, _ ->
            if (method.name == "getAlbum") Single.just(album) else throw UnsupportedOperationException(method.name)
        } as AlbumsRepository
        return AlbumDetailInteractor(repository)
    }

    @Test
    fun unknownItemsAreDroppedAndOnlyPublicRecipesArePublished() {
        val public = interactorFor(album("public")).fetchAlbum(1).blockingGet()
        val limited = interactorFor(album("limited")).fetchAlbum(1).blockingGet()

        // The video's two Tonyu strings become the VideoItem's last two fields. The unknown item
        // is gone, leaving one entry.
        assertEquals(listOf(AlbumDetailContract.Album.Item.VideoItem(2, "thumb", "mp4")), public.items)
        assertEquals(true, public.recipe?.isPublished)
        assertEquals(false, limited.recipe?.isPublished)
    }
}
