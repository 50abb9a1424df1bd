/*
 * Fetches hot keywords from the "/v1/hot_keywords" endpoint. Each call builds a fresh
 * field-selection string and query parameters and passes them to the API client. HotKeywordDecoder
 * then maps the response to a list, so a decoding failure reaches subscribers as the Single's
 * error.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import javax.inject.Inject
import io.reactivex.Single

class PantryHotKeywordsDataStore @Inject constructor(private val apiClient: PantryApiClient) :
    HotKeywordsDataStore {

    /**
     * The selection asks for rank, keyword, point and last_rank at the top level, and a nested
     * recipes selection with id, name, media, ingredients and a user sub-selection of name and
     * media.
     */
    private fun buildFields(): String {
        val rootPantryField = PantryField()

        rootPantryField.field("rank")
        rootPantryField.field("keyword")
        rootPantryField.field("point")
        rootPantryField.field("last_rank")

        val recipesKey = "recipes".trim()
        val recipesPantryField = PantryField().apply {
            field("id")
            field("name")
            field("media")

            val userPantryField = PantryField().apply {
                field("name")
                field("media")
            }
            addField("user".trim(), userPantryField)

            field("ingredients")
        }
        rootPantryField.addField(recipesKey, recipesPantryField)

        return rootPantryField.stringValue
    }

    private fun buildQuery(orderType: HotKeywordsDataStore.OrderType, perPage: Int): QueryParams {
        return QueryParams().apply {
            put("per_page", perPage.toString())
            // recipe_size is fixed at 3, whatever perPage is.
            put("recipe_size", "3")
            // The when is an expression over the enum, so it must cover every OrderType; adding a
            // new constant will not compile until it is mapped here.
            params["order"] = when (orderType) {
                HotKeywordsDataStore.OrderType.POPULARITY -> "popularity"
                HotKeywordsDataStore.OrderType.DATE -> "date"
            }
        }
    }

    /**
     * Fields and query are rebuilt on every call; if the decoder throws inside map, the exception
     * becomes the Single's onError.
     */
    override fun getHotKeyword(orderType: HotKeywordsDataStore.OrderType, perPage: Int): Single<List<HotKeyword>> =
        apiClient.get(
            "/v1/hot_keywords",
            buildFields(),
            buildQuery(orderType, perPage)
        ).map(HotKeywordDecoder)
}
