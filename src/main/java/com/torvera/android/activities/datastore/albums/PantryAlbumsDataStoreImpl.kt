/*
 * Implements album storage on top of the Pantry API client. Each operation builds a JSON body, a
 * field selection or query parameters, sends the request through apiClient and maps the response.
 * Reads decode the response body with moshi; a parse failure or a null result is logged, reported
 * as a JSON decoding error with the request URL, and rethrown, so the returned Single fails.
 * Successful writes (adding a photo, with or without a recipe, and deleting an item) push true
 * into one shared PublishSubject, which getDidChangeAlbums exposes to observers.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.subjects.PublishSubject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class PantryAlbumsDataStoreImpl @Inject constructor(private val apiClient: PantryApiClient) : PantryAlbumsDataStore {
    /**
     * Emits only true, once per successful write, and keeps no value, so a subscriber that joins
     * late sees no earlier signals.
     */
    private val updatedAlbumsSubject = PublishSubject.create<Boolean>()

    override fun getDidChangeAlbums(): Observable<Boolean> = updatedAlbumsSubject

    override fun addPhotoToAlbum(imageBase64String: String, time: ZonedDateTime?): Completable {
        val postJsonText = JSONObject().also {
            it.put("item_type", "PHOTO")
            it.put("data", imageBase64String)
            // When time is null, current_date is left out of the body entirely; otherwise the ISO
            // offset format keeps the zone offset in the text.
            time?.let { time ->
                it.put("current_date", time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            }
        }.toString()
        // Only success matters here: the response element is discarded by ignoreElement below.
        val response = apiClient.post(path = "/v1/aggregated/kiroku/kirokus", body = postJsonText)
        // The change is signalled only after the post succeeds.
        return response.ignoreElement().doOnComplete { updatedAlbumsSubject.onNext(true) }
    }

    /**
     * Unlike addPhotoToAlbum, the photo fields are wrapped as the single entry of an items array,
     * and the decoded response is returned.
     */
    override fun addPhotoToAlbumWithRecipe(recipeId: RecipeId, imageBase64String: String): Single<PostedAlbum> {
        val postJsonText = JSONObject().apply {
            put(KEY_ITEMS, JSONArray().apply {
                put(JSONObject().apply {
                    put("item_type", "PHOTO")
                    put("data", imageBase64String)
                })
            })
        }.toString()
        // The change is signalled only after the post succeeds and the response is decoded.
        return apiClient.post(
            path = PATH_RECIPES_KIROKUS.format(recipeId.value),
            body = postJsonText
        ).map {
            // The inner catch only adds a warning log for parser errors. The outer catch handles
            // both those and the IllegalStateException from checkNotNull when fromJson yields
            // null, so both cases send the decoding error log. The exception thrown inside map
            // becomes the Single's error.
            try {
                val body = it.body
                val decoded = try {
                    moshi.adapter<PostedAlbum>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                checkNotNull(decoded)
            } catch (e: Exception) {
                send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
                Timber.e(e, it.body)
                throw e
            }
        }.doOnSuccess { updatedAlbumsSubject.onNext(true) }
    }

    override fun getAlbum(id: Long): Single<Album> {
        val field = PantryField().apply {
            // Selects these top-level fields plus a nested recipe selection with its own fields;
            // stringValue turns the whole tree into the fields parameter.
            field("__default__", "user", "memo", "tofu_image_params")
            addField(
                "recipe".trim(),
                PantryField().apply {
                    field("__default__", "visibility")
                }
            )
        }
        return apiClient.get(
            path = GET_KIROKU.format(id),
            fields = field.stringValue
        ).map {
            try {
                val body = it.body
                // Same decode and report path as in addPhotoToAlbumWithRecipe, but decoding to
                // Album.
                val decoded = try {
                    moshi.adapter<Album>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                checkNotNull(decoded)
            } catch (e: Exception) {
                send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
                Timber.e(e, it.body)
                throw e
            }
        }
    }

    override fun getAlbums(pageToken: String?, limit: Int): Single<AlbumsContainer> {
        val queryParams = QueryParams().apply {
            // A null pageToken leaves page_token out of the query, while limit is always sent as
            // its decimal string, e.g. 20 becomes "20".
            pageToken?.also {
                put("page_token", it)
            }
            put("limit", limit.toString())
        }
        val field = PantryField().apply {
            field("__default__")
            addField(
                "recipe".trim(),
                PantryField().apply {
                    field("__default__", "user")
                }
            )
        }
        return apiClient.get(
            path = GET_KIROKU_LIST,
            fields = field.stringValue,
            queryParams = queryParams
        ).map {
            try {
                val body = it.body
                val decoded = try {
                    moshi.adapter<AlbumsContainer>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                checkNotNull(decoded)
            } catch (e: Exception) {
                send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
                Timber.e(e, it.body)
                throw e
            }
        }
    }

    /**
     * Both ids fill the path in order, e.g. kirokuId 12 and itemId 3 give
     * /v1/aggregated/kirokus/12/items/3.
     */
    override fun deleteAlbumItem(kirokuId: Long, itemId: Long): Completable {
        // The change is signalled only after the delete succeeds.
        return apiClient.delete(
                path = DELETE_KIROKU_ITEM.format(kirokuId, itemId)
        ).ignoreElement().doOnComplete { updatedAlbumsSubject.onNext(true) }
    }

    companion object {
        /**
         * The %s placeholders are filled with String.format; a recipe whose value is 42 gives
         * /v1/aggregated/kiroku/recipes/42/kirokus.
         */
        private const val PATH_RECIPES_KIROKUS = "/v1/aggregated/kiroku/recipes/%s/kirokus"
        private const val GET_KIROKU = "/v1/aggregated/kiroku/kirokus/%s"
        private const val GET_KIROKU_LIST = "/v1/aggregated/kirokus"
        private const val DELETE_KIROKU_ITEM = "/v1/aggregated/kirokus/%s/items/%s"
        private const val KEY_ITEMS = "items"
    }
}
