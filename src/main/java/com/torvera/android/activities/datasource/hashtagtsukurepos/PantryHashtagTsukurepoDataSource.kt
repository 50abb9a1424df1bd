/*
 * Fetches hashtag tsukurepo pages from the Pantry API and parses each response body into
 * HashtagTsukurepos. Both methods send the same fields selector from createFields. They add limit
 * and an optional page_token as query parameters. They map the body through the shared moshi
 * instance, logging and rethrowing parse failures.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class PantryHashtagTsukurepoDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : HashtagTsukureposDataSource
{
    // Builds the fields selector string; with one entry the result is feedback(...) wrapping the
    // nested PantryField values, and the inner form depends on PantryField.stringValue.
    private fun createFields(): String {
        val fields = LinkedHashMap<String, PantryField>()
        val name = "feedback".trim()
        val field = PantryField()
        field.field("id", "created", "body", "reply", "url", "tsukurepo2_id", "tofu_image_params")
        val recipeField = PantryField()
        recipeField.field("id", "name")
        field.addField("recipe".trim(), recipeField)
        val userField = PantryField()
        userField.field("id", "name", "tofu_image_params")
        field.addField("user".trim(), userField)
        // Field names may contain neither ASCII nor full-width spaces.
        if (name.contains(" ") || name.contains("\u3000")) {
            throw IllegalArgumentException("must not contains spaces in fields")
        }
        // A LinkedHashMap keeps insertion order, so several entries would be joined with commas in
        // the order they were added.
        fields[name] = field
        return fields.entries.joinToString(",") { (key, value) -> "$key(${value.stringValue})" }
    }

    override fun getTsukurepos(hashtagId: Long, limit: Int, pageToken: String?): Single<HashtagTsukurepos> =
        apiClient.get(
            path = "/v1/aggregated/tsukurepo/hashtags/$hashtagId/tsukurepos",
            fields = createFields(),
            queryParams = QueryParams().apply {
                put("limit", limit.toString())
                // page_token is sent only when a token is given; a null token leaves it out.
                pageToken?.let {
                    put("page_token", pageToken)
                }
            }
        ).map {
            val body = it.body
            val tsukurepos = try {
                moshi.adapter(HashtagTsukurepos::class.java).fromJson(body)
            } catch (ex: Exception) {
                Timber.e(ex)
                // The exception is rethrown after Timber.e, so a malformed body still fails the call.
                throw ex
            }
            // fromJson can return null, for example on a body that is the literal null;
            // checkNotNull turns that into an IllegalStateException that fails the Single.
            checkNotNull(tsukurepos)
        }

    override fun getTsukureposWithKeyword(hashtagId: Long, keyword: String, limit: Int, pageToken: String?): Single<HashtagTsukurepos> =
        apiClient.get(
            path = "/v1/aggregated/tsukurepo/tsukurepos/search",
            fields = createFields(),
            queryParams = QueryParams().apply {
                // The keyword search uses a different path and passes hashtagId as a query
                // parameter instead of in the path.
                put("keyword", keyword)
                put("hashtag_id", hashtagId.toString())
                put("limit", limit.toString())
                pageToken?.let {
                    put("page_token", pageToken)
                }
            }
        ).map {
            val body = it.body
            val tsukurepos = try {
                moshi.adapter(HashtagTsukurepos::class.java).fromJson(body)
            } catch (ex: Exception) {
                Timber.e(ex)
                throw ex
            }
            checkNotNull(tsukurepos)
        }
}
