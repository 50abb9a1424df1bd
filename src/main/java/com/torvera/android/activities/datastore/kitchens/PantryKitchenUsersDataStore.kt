/*
 * Implements KitchenUsersDataStore over PantryApiClient. Each method builds a path from the user
 * id, adds an optional field selection and query parameters, issues a GET, and maps the response
 * into model types through parseBodyWithFallback. That shared decoder uses the app-wide moshi
 * instance and logs and reports any decoding failure. It then rethrows, so the returned Single
 * ends with an error and never emits a partial result.
 */
package com.torvera.android.activities.datastore.kitchens

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.garage.response.GarageResponse

import com.squareup.moshi.adapter

import javax.inject.Inject

import io.reactivex.Single

import timber.log.Timber

class PantryKitchenUsersDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KitchenUsersDataStore {

    /**
     * Builds the field selection for getUser: default user fields plus media and
     * sponsored_kitchen, and a nested kitchen selection with its own stats and media
     * sub-selections. It is rebuilt on every call.
     */
    private fun fields(): String = PantryField().apply {
        field("__default__", "media", "sponsored_kitchen")
        addField("kitchen".trim(), PantryField().apply {
            field("__default__")
            addField("stats".trim(), PantryField().apply {
                field("__default__", "private_recipe_count")
            })
            addField("media".trim(), PantryField().apply {
                field("__default__", "custom")
            })
        })
    }.stringValue

    override fun getUser(userId: UserId, imageSize: Int): Single<KitchenUser> {
        val queries = QueryParams().apply {
            // The requested kitchen image size is sent as decimal text under a bracketed key.
            put("image_size[kitchen]", imageSize.toString())
        }
        return apiClient.get("/v1/users/${userId.value}", fields(), queries)
            .map { it.parseBodyWithFallback<KitchenUser>() }
    }

    override fun getUserKitchenContents(userId: UserId): Single<List<KitchenContent>> {
        val query = QueryParams().apply {
            put("content_ids", "user_info,follow_count,connection,latest_tsukurepos")
        }
        return apiClient.get("/v1/aggregated/users/${userId.value}/kitchen_contents", queryParams = query)
            .map { it.parseBodyWithFallback<List<KitchenContent>>() }
    }

    /**
     * Same endpoint as getUserKitchenContents, but content_ids leaves out "connection".
     */
    override fun getMyKitchenContents(userId: UserId): Single<List<KitchenContent>> {
        val query = QueryParams().apply {
            put("content_ids", "user_info,follow_count,latest_tsukurepos")
        }
        return apiClient.get("/v1/aggregated/users/${userId.value}/kitchen_contents", queryParams = query)
            .map { it.parseBodyWithFallback<List<KitchenContent>>() }
    }

    override fun getPublishedRecipes(
        userId: UserId,
        page: Int,
        perPage: Int
    ): Single<Pair<Int?, List<Recipe>>> {
        val field = PantryField().apply {
            field("id,tofu_image_params")
        }.stringValue
        val queries = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
            put("visibility", "public")
        }
        // The total count is read from the response rather than the decoded body and may be null;
        // it is paired with the decoded page of recipes.
        return apiClient.get("/v1/users/${userId.value}/recipes", field, queries)
            .map { garageResponse ->
                val totalCount = garageResponse.totalCount
                val recipes = garageResponse.parseBodyWithFallback<List<Recipe>>()
                totalCount to recipes
            }
    }

    // Decodes the JSON body; decoding failures are reported and rethrown.
    @OptIn(ExperimentalStdlibApi::class)
    private inline fun <reified T> GarageResponse.parseBodyWithFallback(): T {
        // The inner catch only logs a warning before rethrowing; the outer catch then reports the
        // request URL and logs the raw body, so one parse failure is logged twice.
        try {
            val decoded = try {
                moshi.adapter<T>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // A body that decodes to JSON null yields null here; checkNotNull turns it into an
            // IllegalStateException, which the outer catch reports like a parse error.
            return checkNotNull(decoded)
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(requestUrl.toString()))
            Timber.e(e, body)
            throw e
        }
    }

}
