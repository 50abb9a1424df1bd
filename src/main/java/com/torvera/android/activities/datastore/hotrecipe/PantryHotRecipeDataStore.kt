/*
 * Fetches one page of hot recipes from the API. It builds paging query params and a field
 * selection, issues a GET, and maps the response through HotRecipeListDecoder into HotRecipe
 * objects.
 */
package com.torvera.android.activities.datastore.hotrecipe

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import io.reactivex.Single
import javax.inject.Inject

class PantryHotRecipeDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : HotRecipeDataStore {
    override fun getHotRecipes(page: Int, perPage: Int): Single<List<HotRecipe>> {
        val params = QueryParams().apply {
            put("page", page.toString())
            put("per_page", perPage.toString())
        }
        // The selection requests only the fields HotRecipe reads, with user limited to name and
        // media to match Author.
        val view = PantryField().apply {
            field("id", "name", "description", "media")
            addField("user", PantryField().apply {
                field("name", "media")
            })
        }.stringValue

        val response = apiClient.get("/v1/hot_recipes", view, params)
        return response.map(HotRecipeListDecoder)
    }
}
