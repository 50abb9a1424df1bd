/*
 * Implements AlbumsDataStore by forwarding each call unchanged to one of three injected sources.
 * Network operations and the change stream go to the Pantry source, temporary image URIs go to the
 * media store source, and the introduction-dialog flag goes to the shared-preferences source. No
 * state is kept in this class.
 */
package com.torvera.android.activities.datasource.albums

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import org.json.JSONException

class AlbumsDataStoreImpl @Inject constructor(
    private val pantryAlbumsDataSource: PantryAlbumsDataSource,
    private val mediaStoreAlbumsDataSource: MediaStoreAlbumsDataSource,
    private val sharedPreferencesAlbumsDataSource: SharedPreferencesAlbumsDataSource
) : AlbumsDataStore {

    override fun getAlbums(
        pageToken: String?,
        limit: Int
    ): Single<AlbumsContainer> =
        pantryAlbumsDataSource.getAlbums(pageToken, limit)

    override fun getAlbum(albumId: Long): Single<Album> =
        pantryAlbumsDataSource.getAlbum(albumId)

    /**
     * JSONException is declared because the Pantry source builds the request body with org.json
     * when the method is called, so the error can be thrown directly rather than delivered inside
     * the Single.
     */
    @Throws(JSONException::class)
    override fun addPhotoToAlbum(imageBase64String: String): Single<Album> =
        pantryAlbumsDataSource.addPhotoToAlbum(imageBase64String)

    @Throws(JSONException::class)
    override fun addPhotoToAlbumWithRecipe(recipeId: Long, imageBase64String: String): Single<PostedAlbum> =
        pantryAlbumsDataSource.addPhotoToAlbumWithRecipe(recipeId, imageBase64String)

    override fun deleteAlbumItem(albumId: Long, itemId: Long): Completable =
        pantryAlbumsDataSource.deleteAlbumItem(albumId, itemId)

    /**
     * This returns the Pantry source's PublishSubject, which replays nothing, so a subscriber sees
     * only changes made after it subscribes.
     */
    override fun getDidChangeAlbums(): Observable<Boolean> =
        pantryAlbumsDataSource.getDidChangeAlbums()

    override fun createTemporaryImageUri(): Single<String> =
        mediaStoreAlbumsDataSource.createTemporaryImageUri()

    override fun isAlbumIntroductionDialogDisplayed(): Single<Boolean> =
        sharedPreferencesAlbumsDataSource.isAlbumIntroductionDialogDisplayed()

    override fun markAlbumIntroductionDialogDisplayed(): Completable =
        sharedPreferencesAlbumsDataSource.markAlbumIntroductionDialogDisplayed()
}
