/*
 * Requests a hashtag's tsukurepos from the Pantry API, either as a plain list or as a keyword
 * search. Both calls send the same nested field selection built by createFields and the same limit
 * and page-token parameters. Each call maps the response through its own decoder, so JSON failures
 * arrive as Single errors.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import javax.inject.Inject
import io.reactivex.Single

class PantryHashtagTsukurepoDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : HashtagTsukureposDataStore {
    /**
     * This is rebuilt on every request. The tree holds feedback at the root with its scalar
     * fields, plus nested recipe and user selections inside feedback.
     */
    private fun createFields(): String = PantryField().apply {
        addField(
            "feedback",
            PantryField().apply {
                field(
                    "id",
                    "created",
                    "body",
                    "reply",
                    "url",
                    "tsukurepo2_id",
                    "tofu_image_params"
                )
                val recipeKey = "recipe"
                // The recipe's id/name fields are added under recipeKey; the user sub-fields below hang
                // under "user", beside the recipe.
                val userKey = addField(
                    recipeKey,
                    PantryField().apply {
                        field("id", "name")
                    }
                ).let { "user" }
                addField(
                    userKey,
                    PantryField().apply {
                        field("id", "name", "tofu_image_params")
                    }
                )
            }
        )
    }.stringValue

    override fun getTsukurepos(
        hashtagId: Long,
        limit: Int,
        pageToken: String?
    ): Single<HashtagTsukurepos> = apiClient.get(
        "/v1/aggregated/tsukurepo/hashtags/${hashtagId}/tsukurepos",
        createFields(),
        QueryParams().apply {
            put("limit", limit.toString())
            // page_token is sent only when a token is given, so null leaves the parameter out
            // entirely.
            pageToken?.let { put("page_token", it) }
        }
    ).map(TsukureposJsonDecoder)

    override fun getTsukureposWithKeyword(
        hashtagId: Long,
        keyword: String,
        limit: Int,
        pageToken: String?
    ): Single<HashtagTsukurepos> = apiClient.get(
        "/v1/aggregated/tsukurepo/tsukurepos/search",
        createFields(),
        QueryParams().apply {
            put("keyword", keyword)
            // The search path has no id segment, so the hashtag is passed as a query parameter
            // here, alongside the keyword.
            put("hashtag_id", hashtagId.toString())
            put("limit", limit.toString())
            pageToken?.let { put("page_token", it) }
        }
    ).map(TsukureposWithKeywordJsonDecoder)
}
