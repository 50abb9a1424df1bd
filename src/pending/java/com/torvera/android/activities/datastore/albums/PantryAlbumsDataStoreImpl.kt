package com.torvera.android.activities.datastore.albums

import androidx.datastore.preferences.protobuf.s_2
import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import hj.h_2
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONObject
import xj.b_2
import io.reactivex.Single

class PantryAlbumsDataStoreImpl @Inject constructor(private val apiClient: PantryApiClient) : PantryAlbumsDataStore {
    private val updatedAlbumsSubject = b_2<Boolean>()

    override val didChangeAlbums: yi.n_2<Boolean>
        get() = updatedAlbumsSubject

    override fun addPhotoToAlbum(imageBase64String: String, time: ZonedDateTime?): yi.b_2 {
        val postJsonText = JSONObject().also {
            it.put("item_type", "PHOTO")
            it.put("data", imageBase64String)
            // current_date is sent only when a time is given. ISO_OFFSET_DATE_TIME writes the
            // offset and drops any zone ID.
            time?.let { time ->
                it.put("current_date", time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            }
        }.toString()
        // This runs when the method is called, before the request below is made, whether or not
        // the post later succeeds.
        updatedAlbumsSubject.c(true)
        val response = apiClient.post(url = "/v1/aggregated/kiroku/kirokus", postJsonParams = postJsonText)
        return s_2.b(response, response)
    }

    override fun addPhotoToAlbumWithRecipe(recipeId: RecipeId, imageBase64String: String): Single<PostedAlbum> {
        // This endpoint takes photos wrapped in an "items" array, unlike the flat body in
        // addPhotoToAlbum.
        val postJsonText = JSONObject().apply {
            put(KEY_ITEMS, JSONArray().apply {
                put(JSONObject().apply {
                    put("item_type", "PHOTO")
                    put("data", imageBase64String)
                })
            })
        }.toString()
        // This runs when the method is called, before the response is known.
        updatedAlbumsSubject.c(true)
        return mj.n_2(
            apiClient.post(
                url = PATH_RECIPES_KIROKUS.format(recipeId.value),
                postJsonParams = postJsonText
            )
        ) {
            // A decoding failure is re-thrown so the caller gets an error. A literal JSON null
            // body fails checkNotNull and is also reported. Each failure sends
            // JsonDecodingErrorLog with the request URL and logs the raw body.
            try {
                val body = it.body
                // The inner catch only logs a warning and re-throws, so the outer catch still
                // reports it.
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
        }
    }

    override fun getAlbum(id: Long): Single<Album> {
        // Nested field selection asks for the album's default fields plus the listed ones, and
        // recipe visibility.
        val field = PantryField().apply {
            field("__default__", "user", "memo", "tofu_image_params")
            addField(
                "recipe".trim(),
                PantryField().apply {
                    field("__default__", "visibility")
                }
            )
        }
        return mj.n_2(
            apiClient.get(
                url = GET_KIROKU.format(id),
                pantryField = field.stringValue
            )
        ) {
            try {
                val body = it.body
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
            // page_token is left out entirely when null, not sent empty.
            pageToken?.also {
                put("page_token", it)
            }
            // limit is passed through unchecked, and zero or negative values are sent as given.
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
        return mj.n_2(
            apiClient.get(
                url = GET_KIROKU_LIST,
                pantryField = field.stringValue,
                queryParams = queryParams
            )
        ) {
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

    override fun deleteAlbumItem(kirokuId: Long, itemId: Long): yi.b_2 {
        // This runs when the method is called, before the delete is made.
        updatedAlbumsSubject.c(true)
        return h_2(
            apiClient.delete(
                url = DELETE_KIROKU_ITEM.format(kirokuId, itemId)
            )
        )
    }

    companion object {
        /**
         * Each %s is filled by String.format in the order of the arguments given.
         */
        private const val PATH_RECIPES_KIROKUS = "/v1/aggregated/kiroku/recipes/%s/kirokus"
        private const val GET_KIROKU = "/v1/aggregated/kiroku/kirokus/%s"
        private const val GET_KIROKU_LIST = "/v1/aggregated/kirokus"
        private const val DELETE_KIROKU_ITEM = "/v1/aggregated/kirokus/%s/items/%s"
        private const val KEY_ITEMS = "items"
    }
}
