/*
 * Declares the album operations offered as RxJava types: paged listing, fetching one album, photo
 * upload with or without a recipe, item deletion, a change stream, a temporary image URI, and a
 * flag for the introduction dialog.
 */
package com.torvera.android.activities.datasource.albums

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import org.json.JSONException

interface AlbumsDataStore {
    fun getAlbums(pageToken: String?, limit: Int): Single<AlbumsContainer>
    fun getAlbum(albumId: Long): Single<Album>
    @Throws(JSONException::class)
    fun addPhotoToAlbum(imageBase64String: String): Single<Album>
    @Throws(JSONException::class)
    fun addPhotoToAlbumWithRecipe(recipeId: Long, imageBase64String: String): Single<PostedAlbum>
    fun deleteAlbumItem(albumId: Long, itemId: Long): Completable
    fun getDidChangeAlbums(): Observable<Boolean>
    fun createTemporaryImageUri(): Single<String>

    fun isAlbumIntroductionDialogDisplayed(): Single<Boolean>
    fun markAlbumIntroductionDialogDisplayed(): Completable
}
