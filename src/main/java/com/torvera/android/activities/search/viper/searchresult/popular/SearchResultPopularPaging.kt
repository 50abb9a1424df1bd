/*
 * Turns one page of hashtag recipe search results into display items. load fetches the page from
 * the data store, gives each recipe an overall rank that continues from lastRecipeRank, translates
 * the related cards, and passes recipes, cards, ad positions and the page index to the translator
 * that merges them. The total count and next page token pass through unchanged.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.SearchResultAdPositionManager
import com.torvera.android.activities.search.viper.searchresult.util.SearchResultTranslator
import io.reactivex.Single

class SearchResultPopularPaging(
    private val aggregatedSearchDataStore: HashtagRecipesSearchDataStore,
    private val tofuImageFactory: TofuImage.Factory,
    private val isPremium: Boolean
) : SearchResultPopularContract.Paging {
    override fun load(
        param: HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging,
        lastRecipeRank: Int
    ): Single<SearchResultContract.SearchResult> {
        // Everything below runs inside map, so it runs once per successful fetch and any exception
        // it throws becomes an error of the returned Single.
        return aggregatedSearchDataStore.getSearchResults(param).map { result ->
            val page = SearchResultContract.calculateRequestedPage(lastRecipeRank, param.limit)
            // Covers the ranks of this page's recipes: with lastRecipeRank 20 and 10 recipes it is
            // 21..30, and with no recipes it is the empty range 21..20.
            val searchResultRange = (lastRecipeRank + 1)..(lastRecipeRank + result.recipes.size)
            // Ads are only placed for non-premium users.
            val adsPositions = SearchResultAdPositionManager.calculateAdInRange(
                searchResultRange,
                !isPremium
            )

            // Ranks are 1-based and global: index 0 with lastRecipeRank 20 gets rank 21.
            val searchResultItems = result.recipes
                .mapIndexed { index, recipe ->
                    SearchResultTranslator.translateHashtagRecipe(recipe, lastRecipeRank + index + 1, tofuImageFactory)
                }
                .let { recipeResultItems ->
                    result.searchResultsRelatedCards.relatedCards.mapNotNull { relatedCards ->
                        relatedCards.value?.let {
                            // Cards whose value is null are dropped by mapNotNull, and the rest
                            // are tagged with the searched keyword.
                            SearchResultTranslator.translateRelatedCard(it, param.recipeSearchParams.keyword.value)
                        }
                    }.let { relatedCards ->
                        SearchResultTranslator.combineSearchWithHashtagResultItems(
                            recipeResultItems,
                            relatedCards,
                            adsPositions,
                            page,
                            param.limit
                        )
                    }
                }
            SearchResultContract.SearchResult(result.count, result.nextPageToken, searchResultItems)
        }
    }
}
