/*
 * Calls the Pantry API client for album data. Each operation builds a path, optional query
 * parameters or a field selection, and a JSON body, then maps the response body through the shared
 * Moshi instance into a model type. Parse failures are logged with Timber and rethrown. A null
 * parse result fails through checkNotNull, so the caller gets either a model or an error.
 * Successful posts and deletes push true into a subject that getDidChangeAlbums exposes.
 */
package com.torvera.android.activities.datasource.albums

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class PantryAlbumsDataSourceImpl @Inject constructor(
    private val apiClient: PantryApiClient
) : PantryAlbumsDataSource {

    // Emits whenever an album is added to or an item is deleted
    val updatedAlbumsSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun getAlbums(pageToken: String?, limit: Int): Single<AlbumsContainer> {
        val queryParams = QueryParams()
        // A null pageToken leaves page_token out of the query, while limit is always sent as its
        // decimal string, so 20 becomes "20".
        pageToken?.let {
            queryParams.put("page_token", it)
        }
        queryParams.put("limit", limit.toString())

        // Requests the default album fields plus a nested recipe selection that contains its
        // default fields and user.
        val fields = PantryField().apply {
            field("__default__")
            addField("recipe".trim(), PantryField().apply {
                field("__default__", "user")
            })
        }
        return apiClient.get("/v1/aggregated/kirokus", fields.stringValue, queryParams)
            .map {
                checkNotNull(
                    try {
                        // Moshi returns null for a literal null body, and checkNotNull turns that
                        // null into an IllegalStateException inside map, so the Single errors.
                        moshi.adapter(AlbumsContainer::class.java).fromJson(it.body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                )
            }
    }

    override fun getAlbum(albumId: Long): Single<Album> {
        val fields = PantryField().apply {
            field("__default__", "user", "tofu_image_params")
        }
        return apiClient.get("/v1/aggregated/kiroku/kirokus/$albumId", fields.stringValue)
            .map {
                checkNotNull(
                    try {
                        moshi.adapter(Album::class.java).fromJson(it.body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                )
            }
    }

    @Throws(JSONException::class)
    override fun addPhotoToAlbum(imageBase64String: String): Single<Album> {
        val body = JSONObject().apply {
            put("item_type", "PHOTO")
            put("data", imageBase64String)
        }
        // doOnSuccess runs before map, so the change is signalled even if parsing the response
        // into Album then fails.
        return apiClient.post("/v1/aggregated/kiroku/kirokus", body = body.toString())
            .doOnSuccess { updatedAlbumsSubject.onNext(true) }
            .map {
                checkNotNull(
                    try {
                        moshi.adapter(Album::class.java).fromJson(it.body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                )
            }
    }

    @Throws(JSONException::class)
    override fun addPhotoToAlbumWithRecipe(
        recipeId: Long,
        imageBase64String: String
    ): Single<PostedAlbum> {
        // Unlike addPhotoToAlbum's flat body, this one nests the single photo in an items array,
        // as {"items":[{"item_type":"PHOTO","data":...}]}.
        val body = JSONObject().apply {
            val items = JSONArray()
            val item = JSONObject().apply {
                put("item_type", "PHOTO")
                put("data", imageBase64String)
            }
            items.put(item)
            put("items", items)
        }
        return apiClient.post(
            "/v1/aggregated/kiroku/recipes/$recipeId/kirokus",
            body = body.toString()
        )
            .doOnSuccess { updatedAlbumsSubject.onNext(true) }
            .map {
                checkNotNull(
                    try {
                        moshi.adapter(PostedAlbum::class.java).fromJson(it.body)
                    } catch (e: Exception) {
                        Timber.e(e)
                        throw e
                    }
                )
            }
    }

    override fun deleteAlbumItem(albumId: Long, itemId: Long): Completable {
        // ignoreElement discards the response. doOnComplete signals only on success, so a failed
        // delete emits nothing.
        return apiClient.delete("/v1/aggregated/kirokus/$albumId/items/$itemId").ignoreElement()
            .doOnComplete { updatedAlbumsSubject.onNext(true) }
    }

    override fun getDidChangeAlbums(): Observable<Boolean> {
        // All subscribers to this instance share this one subject and see the same emissions.
        return updatedAlbumsSubject
    }
}
