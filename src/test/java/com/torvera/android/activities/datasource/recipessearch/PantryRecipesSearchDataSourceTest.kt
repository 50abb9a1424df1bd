/*
 * Feeds PantryRecipesSearchDataSource a proxy API client that answers every call with one canned
 * 200 response. The proxy also records the last argument of each post call as the request body.
 * One search is run with a keyword, excluded words and date order. Both the parsed recipe and the
 * posted JSON body are then checked.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.Single
import java.lang.reflect.Proxy
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search request body (excluded keywords, order, optional keys) and the parsed result. */
@RunWith(RobolectricTestRunner::class)
class PantryRecipesSearchDataSourceTest {
    /**
     * Bodies of post calls, in call order.
     */
    private val posted = mutableListOf<String>()

    private val apiClient = Proxy.newProxyInstance(
        PantryApiClient::class.java.classLoader, arrayOf(PantryApiClient::class.java)
    ) { _, method, args ->
        if (method.name == "post") posted += args.last() as String
        Single.just(GarageResponse(200, RESULT, "http://localhost/v1".toHttpUrl(), Headers.headersOf()))
    } as PantryApiClient

    @Test
    fun searchSendsMarkedExclusionsAndTheDateOrderAndParsesTheRecipes() {
        val parameter = RecipesSearchDataSource.RecipeSearchParameter(
            keyword = "curry", excludedKeyword = "egg\u3000milk  ", orderType = RecipesSearchDataSource.OrderType.DATE,
            premiumFilterIds = emptyList(), limit = 20, pageToken = null, withSearchLogging = false, fromValentineMagazine = false,
        )
        val result = PantryRecipesSearchDataSource(apiClient).getSearchResults(parameter).blockingGet()
        val recipe = result.recipes.single()
        // 2021-04-01T10:00:00+09:00 is 01:00 UTC that day, which is epoch second 1617238800.
        assertEquals(1_617_238_800L, recipe.clippedAt!!.toEpochSecond())
        // Both values are compared in one pair, so a failure shows the tags and the tier flag
        // together.
        assertEquals(listOf("tokka") to true, recipe.tokkaTags to recipe.isTier2Recipe)
        val body = JSONObject(posted.single())
        assertEquals("curry \u25B2egg \u25B2milk", body.getString("keyword"))
        assertEquals("date", body.getString("order"))
        // With a null page token, an empty premium filter list and search logging off, these keys
        // must be absent from the body rather than sent as null or empty.
        assertFalse(body.has("page_token") || body.has("search_type") || body.has("premium_filter_ids"))
    }

    private companion object {
        /**
         * The single canned recipe has an empty user object and an ingredient with a null
         * quantity, so parsing must accept both.
         */
        const val RESULT = """{"count":1,"search_results_related_cards":{"related_cards":[]},"recipes":[{"id":7,
            "name":"Curry","user":{},"ingredients":[{"id":1,"name":"rice","quantity":null}],"tokka_tags":["tokka"],
            "is_tier2_recipe":true,"clipped_at":"2021-04-01T10:00:00+09:00"}]}"""
    }
}
