/*
 * Loads one page of hashtag recipe search results from the data store and maps it into a search
 * result holding the total count, the next-page token and the merged display items. Recipes get
 * absolute ranks that continue after lastRecipeRank, and ad ranks are computed over that same rank
 * span. Related cards are translated, and the translator merges recipes, cards and ads using the
 * requested page and page size.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date.paging

import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.content.date.SearchResultContentDateContract
import com.torvera.android.activities.search.viper.searchresult.util.SearchResultAdPositionManager
import com.torvera.android.activities.search.viper.searchresult.util.SearchResultTranslator

import ok.g_2

import ri.t_2

class SearchResultContentDatePaging(
    private val aggregatedSearchDataStore: HashtagRecipesSearchDataStore,
    private val tofuImageFactory: TofuImage.Factory,
    private val isPremium: Boolean
) : SearchResultContentDateContract.Paging {
    override fun load(
        param: HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging,
        lastRecipeRank: Int
    ): t_2<SearchResultContract.SearchResult> {
        return aggregatedSearchDataStore.getSearchResults(param)
            .map { searchResults ->
                val requestedPage = SearchResultContract.calculateRequestedPage(lastRecipeRank, param.limit)
                // The span covers exactly this page's recipes by absolute rank: with
                // lastRecipeRank 20 and 10 recipes it runs from 21 to 30.
                val adRankRange = g_2(lastRecipeRank + 1, lastRecipeRank + searchResults.recipes.size)
                // The ad ranks depend on isPremium only through the negated flag passed here.
                val adRanks = SearchResultAdPositionManager.calculateAdInRange(adRankRange, !isPremium)
                // Index 0 maps to rank lastRecipeRank + 1, so ranks stay contiguous across pages
                // instead of restarting at 1.
                val recipes = searchResults.recipes.mapIndexed { index, hashtagRecipe ->
                    SearchResultTranslator.translateHashtagRecipe(
                        hashtagRecipe,
                        index + lastRecipeRank + 1,
                        tofuImageFactory
                    )
                }
                val relatedCards = searchResults.searchResultsRelatedCards.relatedCards
                // Related cards whose value is null are dropped rather than failing the page, and
                // each remaining card is translated with the search keyword.
                val insertableCards = relatedCards.mapNotNull { failableRelatedCard ->
                    failableRelatedCard.value
                        ?.let { relatedCard ->
                            SearchResultTranslator.translateRelatedCard(relatedCard, param.recipeSearchParams.keyword.value)
                        }
                }

                val items = SearchResultTranslator.combineSearchWithHashtagResultItems(
                    recipes, insertableCards, adRanks, requestedPage, param.limit
                )
                SearchResultContract.SearchResult(
                    searchResults.count,
                    searchResults.nextPageToken,
                    items
                )
            }
    }
}
