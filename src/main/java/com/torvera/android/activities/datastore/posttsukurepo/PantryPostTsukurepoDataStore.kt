/*
 * Builds a JSON body with the recipe id, comment, hashtags and one to three items, posts it, and
 * decodes the response into PostedTsukurepo. A body of exactly "{}" and a PantryException with
 * code 409 both surface as RepeatedPostException. Decode failures are logged and reported with the
 * request URL, then rethrown.
 */
package com.torvera.android.activities.datastore.posttsukurepo

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.PantryException
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.Single
import javax.inject.Inject

class PantryPostTsukurepoDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : PostTsukurepoDataStore {
    /**
     * Each Photo becomes {"item_type":"photo","data":...}. Photo is the only item kind handled.
     */
    private fun toJsonObject(item: PostTsukurepoItem) : JSONObject =
        when (item) {
            is PostTsukurepoItem.Photo -> {
                JSONObject().apply {
                    put("item_type", "photo")
                    put("data", item.data)
                }
            }
        }

    override fun postTsukurepo(
        recipeId: RecipeId,
        comment: String,
        item1: PostTsukurepoItem,
        item2: PostTsukurepoItem?,
        item3: PostTsukurepoItem?,
        hashTags: List<String>,
        promotionType: String?
    ): Single<PostedTsukurepo> {

        val body = JSONObject().apply {
            put("recipe_id", recipeId.value)
            put("comment", comment)
            put("hashtags", JSONArray().also { list -> hashTags.forEach{ list.put(it) } })
            // Items keep the order item1, item2, item3, and null ones are left out, so a photo,
            // null, photo call sends a two-element array.
            put("items", JSONArray().also{
                it.put(toJsonObject(item1))
                item2?.let { item -> it.put(toJsonObject(item)) }
                item3?.let { item -> it.put(toJsonObject(item)) }
            })
            // The promotion_type key is omitted entirely when promotionType is null.
            promotionType?.let { put("promotion_type", promotionType)}
        }.toString()
        return apiClient
            .post(
                path = "/v1/aggregated/tsukurepo/tsukurepos",
                body = body
            )
            .flatMap { response ->
                if(response.body == "{}") {
                    // The check is an exact string comparison made before decoding, so "{ }" with
                    // a space would reach the decoder instead.
                    Single.error(RepeatedPostException())
                } else {
                    Single.just(response)
                }
            }
            .map {
                try {
                    val parsed = try {
                        moshi.adapter<PostedTsukurepo>().fromJson(it.body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    // Turns a null decode result into an exception that the outer catch reports.
                    checkNotNull(parsed)
                } catch (e: Exception) {
                    JsonDecodingErrorLog.raiseError(it.requestUrl.toString()).send()
                    Timber.e(e, it.body)
                    throw e
                }
            }
            .onErrorResumeNext {
                // This runs after the map, so decode errors and the RepeatedPostException above
                // pass through unchanged. Only a 409 PantryException is converted.
                if (it is PantryException && it.garageResponseError.code == 409) {
                    Single.error(RepeatedPostException())
                }
                else Single.error(it)
            }
    }
}
