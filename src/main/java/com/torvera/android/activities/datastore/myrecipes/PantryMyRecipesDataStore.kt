/*
 * Searches the user's own recipes and a given user's published recipes through the Pantry API
 * client, suspending on its Rx result with await. Each method builds query parameters, issues a
 * GET, decodes the body with the shared moshi instance and pairs the list with the response's
 * totalCount. Errors from the request itself come out of await as exceptions, unchanged.
 */
package com.torvera.android.activities.datastore.myrecipes

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.getKeywordWithExcludedKeyword
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PantryMyRecipesDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : MyRecipesDataStore {
    /**
     * The total comes from the response, not from the list size, so page 2 with per_page 20 can
     * hold 20 recipes while totalCount is 57.
     */
    override suspend fun getMyRecipes(
        paging: MyRecipesDataStore.MyRecipesSearchParamsWithPaging
    ) = apiClient
        .get(
            path = "/v1/my_recipes_search",
            queryParams = QueryParams().apply {
                put("keyword", paging.recipeSearchParams.getKeywordWithExcludedKeyword())
                put("per_page", paging.limit.toString())
                put("page", paging.page.toString())
            }
        )
        .await()
        .let { response ->
            MyRecipesWithTotalCount(
                myRecipes = try {
                    // checkNotNull turns a body that decodes to null, such as the JSON literal
                    // null, into an IllegalStateException, so the outer catch treats it like a
                    // parse failure.
                    checkNotNull(
                        try {
                            moshi
                                .adapter<List<MyRecipe>>()
                                .fromJson(response.body)
                        } catch (e: Exception) {
                            // Parse errors are logged as warnings here and rethrown, so the outer
                            // catch logs them a second time.
                            Timber.w(e)
                            throw e
                        }
                    )
                } catch (e: Exception) {
                    // Reports the decoding failure with the request URL, logs the raw body, then
                    // rethrows, so the caller never gets a partial result.
                    JsonDecodingErrorLog.raiseError(response.requestUrl.toString()).send()
                    Timber.e(e, response.body)
                    throw e
                },
                totalCount = response.totalCount
            )
        }

    /**
     * Unlike getMyRecipes, this sends no page size and sends no decoding log, so a null or
     * malformed body throws straight to the caller.
     */
    override suspend fun getUserPublishedRecipes(
        param: MyRecipesDataStore.UserPublishedRecipesParam
    ) = apiClient
        .get(
            path = "/v1/users/${param.userId}/recipes/search",
            queryParams = QueryParams().apply {
                put("keyword", param.keyword)
                put("page", param.page.toString())
                // The server-side visibility filter comes from the param's type.
                put("visibility", param.type.visibility)
            }
        )
        .await()
        .let { response ->
            UserPublishedRecipesResultWithCount(
                count = response.totalCount,
                recipes = checkNotNull(moshi.adapter<UserPublishedRecipesResult>().fromJson(response.body)).recipes
            )
        }

    companion object
}
