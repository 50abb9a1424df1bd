/*
 * Fetches one page of the tsukurepos a user has sent, as a Single list of
 * UserSentTsukurepoContainer. It builds query parameters and a nested PantryField selection, then
 * passes both to PantryApiClient.get for the user's aggregated endpoint. The response body is
 * parsed with Moshi inside map, so parsing runs only after the request succeeds.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.Types
import javax.inject.Inject
import io.reactivex.Single
import timber.log.Timber

class PantryUserSentTsukureposDataSource @Inject constructor(val apiClient: PantryApiClient): UserSentTsukureposDataSource {
    override fun getSentTsukurepos(
        userId: Long,
        page: Int,
        perPage: Int,
        keyword: String?
    ): Single<List<UserSentTsukurepoContainer>> {
        val queryParams = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
            // A null keyword leaves the keyword parameter out of the request entirely.
            keyword?.let { put("keyword", it) }
        }

        // Selects which response fields to request: top-level fields plus nested user and recipe
        // objects, with the recipe nesting its author's name again. The recipe subfields match the
        // keys UserSentTsukurepoContainer_RecipeJsonAdapter reads, where id, name, user and
        // ingredients are required.
        val pantryRequestField = PantryField().apply {
            field(
                "id",
                "created",
                "body",
                "url",
                "tsukurepo2_id",
                "tofu_image_params"
            )
            addField(
                "user".trim(),
                PantryField().apply {
                    field(
                        "id",
                        "name",
                        "tofu_image_params"
                    )
                }
            )
            addField(
                "recipe".trim(),
                PantryField().apply {
                    field(
                        "id",
                        "name",
                        "ingredients",
                        "tofu_image_params"
                    )

                    addField(
                        "user".trim(),
                        PantryField().apply {
                            field("name")
                        }
                    )
                }
            )
        }

        return apiClient.get(
            "/v1/aggregated/tsukurepo/users/$userId/tsukurepos",
            pantryRequestField.stringValue,
            queryParams
        ).map { response ->
            val list = try {
                moshi.adapter<List<UserSentTsukurepoContainer>>(
                    Types.newParameterizedType(List::class.java, UserSentTsukurepoContainer::class.java)
                ).fromJson(response.body)
            } catch (e: Exception) {
                Timber.e(e)
                throw e
            }
            // A body that parses to null, such as the JSON literal null, becomes an
            // IllegalStateException here.
            checkNotNull(list)
        }
    }
}
