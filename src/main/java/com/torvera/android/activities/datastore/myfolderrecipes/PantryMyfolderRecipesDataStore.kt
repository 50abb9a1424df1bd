/*
 * Adds, removes and lists the recipes in the user's folder through the pantry API client, and
 * publishes each add or remove on a shared event flow. Removal first calls fetchMyfolderRecipes to
 * find the bookmark entries for the given recipe ids, then deletes each entry by its bookmark id.
 * Both fetch methods query the same bookmarks endpoint and decode the body with Moshi into a list
 * of MyfolderRecipe. A null or undecodable body is logged and sent as a JsonDecodingErrorLog
 * before the exception is rethrown. Events are emitted only after their network call succeeds.
 */
package com.torvera.android.activities.datastore.myfolderrecipes

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import org.json.JSONObject
import javax.inject.Inject

class PantryMyfolderRecipesDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : MyfolderRecipesDataStore {

    /**
     * With no replay, an event emitted while nobody collects is lost; the one extra slot lets emit
     * return without waiting on a slow collector.
     */
    private val _myfolderEventFlow = MutableSharedFlow<MyfolderRecipesDataStore.MyfolderEvent>(extraBufferCapacity = 1)
    override val myfolderEventFlow: Flow<MyfolderRecipesDataStore.MyfolderEvent> = _myfolderEventFlow.asSharedFlow()

    override suspend fun addRecipeToMyfolder(id: RecipeId, from: MyfolderRecipesDataStore.MyfolderEvent.TriggeredFrom) {
        apiClient.post(
            path = "/v1/aggregated/clip",
            body = JSONObject().apply {
                put("recipe_id", id.value)
            }.toString()
        ).ignoreElement().await()
        _myfolderEventFlow.emit(MyfolderRecipesDataStore.MyfolderEvent.AddMyfolder(id, from))
    }

    override suspend fun removeRecipesFromMyfolder(ids: List<RecipeId>, from: MyfolderRecipesDataStore.MyfolderEvent.TriggeredFrom) {
        // Deletion needs bookmark ids rather than recipe ids, so ids the server returns no entry
        // for are skipped without error.
        val myfolderRecipesResponse = fetchMyfolderRecipes(ids)
        myfolderRecipesResponse.forEach { myfolderRecipe ->
            apiClient.delete(
                path = "/v1/bookmarks/${myfolderRecipe.id}"
            ).await()
            _myfolderEventFlow.emit(MyfolderRecipesDataStore.MyfolderEvent.RemoveMyfolder(RecipeId(myfolderRecipe.recipe.id), from))
        }
    }

    override suspend fun fetchMyfolderRecipes(ids: List<RecipeId>): List<MyfolderRecipe> {
        val apiResponse = apiClient.get(
            path = "/v1/aggregated/users/{loginUserId}/bookmarks",
            fields = Fields.getValue(MyfolderRecipe::class.java),
            queryParams = QueryParams().apply {
                put("recipe_ids", ids.joinToString(","))
                put("visibility", "public")
                put("image_size[recipe]", "190x190c")
                // per_page equals the number of ids so all of them fit on one page, e.g. three ids
                // give recipe_ids "12,34,56" and per_page "3".
                put("per_page", ids.size.toString())
            }
        ).await()
        return try {
            val body = apiResponse.body
            // checkNotNull turns a null result, such as a JSON null body, into an
            // IllegalStateException that the outer catch logs.
            checkNotNull(
                try {
                    moshi.adapter<List<MyfolderRecipe>>().fromJson(body)
                } catch (e: Exception) {
                    // This warning is logged and the exception rethrown, so the outer catch also
                    // reports it.
                    Timber.w(e)
                    throw e
                }
            )
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(apiResponse.requestUrl.toString()))
            Timber.e(e, apiResponse.body)
            throw e
        }
    }

    override suspend fun fetchMyfolderRecipesWithTotalCount(untagged: Boolean, page: Int, perPage: Int): MyfolderRecipesWithTotalCount {
        val apiResponse = apiClient.get(
            path = "/v1/aggregated/users/{loginUserId}/bookmarks",
            fields = Fields.getValue(MyfolderRecipe::class.java),
            queryParams = QueryParams().apply {
                put("page", page.toString())
                put("per_page", perPage.toString())
                put("visibility", "public")
                put("image_size[recipe]", "190x190c")
                // The untagged parameter is sent only when true; otherwise the request carries no
                // filter.
                if (untagged) {
                    put("untagged", "true")
                }
            }
        ).await()
        // The total count comes from the response itself, independent of how many items this page
        // decodes to.
        val totalCount = apiResponse.totalCount
        val myfolderRecipes = try {
            val body = apiResponse.body
            checkNotNull(
                try {
                    moshi.adapter<List<MyfolderRecipe>>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
            )
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(apiResponse.requestUrl.toString()))
            Timber.e(e, apiResponse.body)
            throw e
        }
        return MyfolderRecipesWithTotalCount(
            totalCount = totalCount,
            myfolderRecipes = myfolderRecipes
        )
    }
}
