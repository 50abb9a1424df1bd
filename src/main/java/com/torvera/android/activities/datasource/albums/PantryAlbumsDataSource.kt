/*
 * Describes the network-facing album operations: listing by page token and limit, fetching one
 * album, posting a base64 photo alone or tied to a recipe, deleting an item, and an Observable
 * that signals when uploads or deletions change album data.
 */
package com.torvera.android.activities.datasource.albums

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import org.json.JSONException

interface PantryAlbumsDataSource {
    fun getAlbums(pageToken: String?, limit: Int): Single<AlbumsContainer>
    fun getAlbum(albumId: Long): Single<Album>
    @Throws(JSONException::class)
    fun addPhotoToAlbum(imageBase64String: String): Single<Album>
    @Throws(JSONException::class)
    fun addPhotoToAlbumWithRecipe(recipeId: Long, imageBase64String: String): Single<PostedAlbum>
    fun deleteAlbumItem(albumId: Long, itemId: Long): Completable
    fun getDidChangeAlbums(): Observable<Boolean>
}
