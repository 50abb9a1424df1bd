/*
 * Fetches kitchen statistics and a paged list of a user's sent tsukurepos through
 * PantryApiClient.get, awaiting the Rx result from a coroutine. Each request names the response
 * fields it wants with PantryField, then decodes the body with the shared moshi instance. Both
 * methods follow the same error path: a decoding failure or a null result is logged, sent as a
 * JsonDecodingErrorLog with the request URL, then rethrown, so callers receive the original
 * exception.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.rx2.await

class PantryUserSentTsukureposDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : UserSentTsukureposDataStore {

    override suspend fun getKitchenPublicationStats(id: KitchenId): KitchenPublicationStatsContainer {
        val response = apiClient.get(
            path = "/v1/kitchens/${id.value}/stats",
            fields = PantryField().apply {
                // Requests only tsukurepo_total_pv, the single key that
                // KitchenPublicationStatsContainer requires.
                field("tsukurepo_total_pv")
            }.stringValue,
        ).await()

        // The inner catch passes the error to Timber.w and rethrows. The outer catch also gets the
        // IllegalStateException from a null result, so a literal null body is reported like
        // malformed JSON: a decoding log with the request URL, then the raw body to Timber.e. The
        // original exception always reaches the caller.
        return try {
            val body = response.body
            try {
                moshi.adapter<KitchenPublicationStatsContainer>()
                    .fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            } ?: throw IllegalStateException("Required value was null.")
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }

    override suspend fun getSentTsukurepos(
        id: UserId,
        page: Int,
        perPage: Int,
        keyword: String?
    ): UserSentTsukurepoWithCount {
        // page and per_page are always sent as decimal strings. keyword is added only when
        // non-null, so a null keyword sends no keyword parameter at all.
        val extraParams = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
            keyword?.let { put("keyword", it) }
        }

        val response = apiClient.get(
            path = "/v1/aggregated/tsukurepo/users/${id.value}/tsukurepos",
            fields = PantryField().apply {
                // These are the top-level fields of each tsukurepo. user and recipe are added
                // below as nested field sets, and the recipe set nests its own user with only
                // name.
                field(
                    "id",
                    "created",
                    "stats",
                    "reply",
                    "body",
                    "url",
                    "tsukurepo2_id",
                    "tofu_image_params"
                )
                addField(
                    "user".trim(),
                    PantryField().apply { field("id", "name", "tofu_image_params") },
                )
                addField(
                    "recipe".trim(),
                    PantryField().apply {
                        field("id", "name", "ingredients", "tofu_image_params")
                        addField(
                            "user".trim(),
                            PantryField().apply { field("name") },
                        )
                    }
                )
            }.stringValue,
            queryParams = extraParams
        ).await()

        // totalCount is read from the response before decoding and is returned unchanged next to
        // the decoded list.
        val totalCount = response.totalCount
        val tofuResult = try {
            val body = response.body
            try {
                // Decodes the body as a JSON array of UserSentTsukurepoContainer. An empty array
                // gives an empty list, while a null result becomes IllegalStateException and goes
                // through the outer reporting path.
                moshi.adapter<List<UserSentTsukurepoContainer>>()
                    .fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            } ?: throw IllegalStateException("Required value was null.")
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }

        return UserSentTsukurepoWithCount(
            count = totalCount,
            tsukurepos = tofuResult
        )
    }
}
