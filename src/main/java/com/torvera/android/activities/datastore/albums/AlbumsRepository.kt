/*
 * Defines the album operations offered to the rest of the app as RxJava types. Single returns one
 * result, Completable covers actions with no value, and Observable carries the stream of
 * album-change flags.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.models.RecipeId

import java.time.ZonedDateTime

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AlbumsRepository {

    /**
     * pageToken is nullable, and each result carries nextPageToken for requesting the following
     * page.
     */
    fun getAlbums(pageToken: String?, limit: Int): Single<AlbumsContainer>

    fun getAlbum(id: Long): Single<Album>

    fun addPhotoToAlbum(imageBase64String: String, time: ZonedDateTime?): Completable

    fun addPhotoToAlbumWithRecipe(
        recipeId: RecipeId,
        imageBase64String: String
    ): Single<PostedAlbum>

    fun getDidChangeAlbums(): Observable<Boolean>

    fun deleteAlbumItem(kirokuId: Long, assetId: Long): Completable

    fun createTemporaryImageUri(): Single<String>

    fun isAlbumIntroductionDialogDisplayed(): Single<Boolean>

    fun markAlbumIntroductionDialogDisplayed(): Completable
}
