/*
 * Implements the subfolder-recipe data store on top of PantryApiClient and suspends on its Rx
 * results with await. Fetching sends a GET for one page of a subfolder's recipes with public
 * visibility, decodes the body as a list of MyfolderRecipe, and returns that list with the
 * response's total count. Moving and clearing both go through a single PUT that sends the
 * bookmark's list of tag ids: one id to move, none to clear.
 */
package com.torvera.android.activities.datastore.myfoldersubfolderrecipe

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter

import timber.log.Timber

import kotlinx.coroutines.rx2.await

import org.json.JSONArray
import org.json.JSONObject

import javax.inject.Inject

class PantryMyfolderSubfolderRecipesDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : MyfolderSubfolderRecipesDataStore {

    override suspend fun fetchSubfolderRecipes(
        subfolder: MyfolderSubfolderId.Subfolder,
        page: Int,
        perPage: Int
    ): MyfolderRecipesWithTotalCount {
        val path = "/v1/aggregated/bookmark_tags/$subfolder/bookmark_tag_recipes"
        val field = Fields.getValue(MyfolderRecipe::class.java)
        val params = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
            put("visibility", "public")
        }
        // A failure in the request itself propagates from await directly and is not reported as a
        // decoding error.
        val response = apiClient.get(path, field, params).await()

        val totalCount = response.totalCount
        val myfolderRecipes = try {
            val body = response.body
            val parsed = try {
                // A parse error is logged as a warning here and rethrown so that the outer handler
                // reports it as well.
                moshi.adapter<List<MyfolderRecipe>>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // A body of JSON null decodes to null, and checkNotNull turns that into an
            // IllegalStateException, which the outer catch treats like a parse error.
            checkNotNull(parsed)
        } catch (e: Exception) {
            val uri = response.requestUrl
            // Each decoding failure sends a JsonDecodingErrorLog tagged with the request URL and
            // logs the raw body before rethrowing to the caller.
            send(JsonDecodingErrorLog.raiseError(uri.toString()))
            Timber.e(e, response.body)
            throw e
        }

        return MyfolderRecipesWithTotalCount(totalCount = totalCount, myfolderRecipes = myfolderRecipes)
    }

    override suspend fun moveSubfolder(id: MyfolderRecipeId, subfolder: MyfolderSubfolderId.Subfolder) {
        putBookmarkTag(id, listOf(subfolder))
    }

    override suspend fun clearSubfolder(id: MyfolderRecipeId) {
        // An empty list produces the body {"bookmark_tag_ids":[]}.
        putBookmarkTag(id, emptyList())
    }

    private suspend fun putBookmarkTag(id: MyfolderRecipeId, subfolders: List<MyfolderSubfolderId.Subfolder>) {
        val path = "/v1/bookmarks/${id}"
        val params = QueryParams()
        // The body lists each subfolder's value in order, so moving to one subfolder with value v
        // sends {"bookmark_tag_ids":[v]}.
        val body = JSONObject().apply {
            put(
                "bookmark_tag_ids", JSONArray(
                    subfolders.map { subfolder ->
                        subfolder.value
                    }
                )
            )
        }.toString()
        apiClient.put(path, params, body).await()
    }
}
