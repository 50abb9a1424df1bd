/*
 * Implements AlbumsRepository by passing every call unchanged to one of three injected stores. The
 * pantry store handles album fetching, photo posting, deletion and change notifications, and the
 * media store creates temporary image URIs. The shared-preferences store tracks whether the
 * introduction dialog was shown. No method adds caching, scheduling or error handling, so the
 * threading and failures of each returned Rx type come from the store that built it.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.models.RecipeId

import java.time.ZonedDateTime

import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Built through javax.inject, so the three stores come from the dependency graph rather than being
 * created here.
 */
class AlbumsRepositoryImpl @Inject constructor(
    private val pantryAlbumsDataStore: PantryAlbumsDataStore,
    private val mediaStoreAlbumsDataStore: MediaStoreAlbumsDataStore,
    private val sharedPreferencesAlbumsDataStore: SharedPreferencesAlbumsDataStore
) : AlbumsRepository {
    override fun getAlbums(pageToken: String?, limit: Int): Single<AlbumsContainer> {
        return pantryAlbumsDataStore.getAlbums(pageToken, limit)
    }

    override fun getAlbum(id: Long): Single<Album> {
        return pantryAlbumsDataStore.getAlbum(id)
    }

    override fun addPhotoToAlbum(
        imageBase64String: String,
        time: ZonedDateTime?
    ): Completable {
        return pantryAlbumsDataStore.addPhotoToAlbum(imageBase64String, time)
    }

    override fun addPhotoToAlbumWithRecipe(
        recipeId: RecipeId,
        imageBase64String: String
    ): Single<PostedAlbum> {
        return pantryAlbumsDataStore.addPhotoToAlbumWithRecipe(recipeId, imageBase64String)
    }

    /**
     * The store's Observable is returned as is, so each subscriber subscribes directly to that
     * stream.
     */
    override fun getDidChangeAlbums(): Observable<Boolean> {
        return pantryAlbumsDataStore.getDidChangeAlbums()
    }

    override fun deleteAlbumItem(kirokuId: Long, assetId: Long): Completable {
        return pantryAlbumsDataStore.deleteAlbumItem(kirokuId, assetId)
    }

    override fun createTemporaryImageUri(): Single<String> {
        return mediaStoreAlbumsDataStore.createTemporaryImageUri()
    }

    override fun isAlbumIntroductionDialogDisplayed(): Single<Boolean> {
        return sharedPreferencesAlbumsDataStore.isAlbumIntroductionDialogDisplayed()
    }

    override fun markAlbumIntroductionDialogDisplayed(): Completable {
        return sharedPreferencesAlbumsDataStore.markAlbumIntroductionDialogDisplayed()
    }
}
