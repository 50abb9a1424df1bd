/*
 * Declares the album operations backed by the pantry store: paged listing, fetching one album,
 * posting a photo with an optional time or a recipe, deleting an item by kiroku and asset id, and
 * a change-flag stream.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.models.RecipeId

import java.time.ZonedDateTime

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PantryAlbumsDataStore {

    fun getAlbums(pageToken: String?, limit: Int): Single<AlbumsContainer>

    fun getAlbum(id: Long): Single<Album>

    fun addPhotoToAlbum(imageBase64String: String, time: ZonedDateTime?): Completable

    fun addPhotoToAlbumWithRecipe(
        recipeId: RecipeId,
        imageBase64String: String
    ): Single<PostedAlbum>

    fun getDidChangeAlbums(): Observable<Boolean>

    fun deleteAlbumItem(kirokuId: Long, assetId: Long): Completable
}
