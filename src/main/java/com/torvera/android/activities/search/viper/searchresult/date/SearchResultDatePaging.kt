/*
 * Loads one page of date-ordered hashtag recipe search results and turns it into the items the
 * result list shows. The data store's Single is mapped in one pass. Recipes are numbered by
 * continuing from lastRecipeRank. Related cards that are present are translated with the search
 * keyword. Ad slots are chosen within the page's rank range unless isPremium is set. The three
 * lists are then merged into one item list, using the requested page number and page size.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.SearchResultAdPositionManager
import com.torvera.android.activities.search.viper.searchresult.util.SearchResultTranslator
import io.reactivex.Single

class SearchResultDatePaging(
    private val aggregatedSearchDataStore: HashtagRecipesSearchDataStore,
    val tofuImageFactory: TofuImage.Factory,
    val isPremium: Boolean
) : SearchResultDateContract.Paging {
    /**
     * lastRecipeRank is the number of recipes already shown on earlier pages, so 0 for the first
     * page.
     */
    override fun load(
        param: HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging,
        lastRecipeRank: Int
    ): Single<SearchResultContract.SearchResult> {

        // The mapping runs only when the data store emits, so its errors reach the caller
        // unchanged. For example, with lastRecipeRank 20 and 10 recipes, the recipes get ranks 21
        // to 30 and ads are placed within 21..30. An empty page gives the empty range 21..20.
        return aggregatedSearchDataStore.getSearchResults(param)
            .map { searchResults ->

                val requestedPage = SearchResultContract.calculateRequestedPage(lastRecipeRank, param.limit)
                // Search result recipes
                val result: List<SearchResultContract.RecipeWithHashtag> = searchResults.recipes.mapIndexed { index, item ->
                    SearchResultTranslator.translateHashtagRecipe(
                        item,
                        index + lastRecipeRank + 1,
                        tofuImageFactory
                    )
                }
                // Search related cards
                val cards: List<SearchResultContract.InsertableCard> = searchResults
                    .searchResultsRelatedCards
                    .relatedCards.mapNotNull { box ->
                        box.value?.let { SearchResultTranslator.translateRelatedCard(it, param.recipeSearchParams.keyword.value) }
                    }

                // Ad recipes
                val adRecipesInRange = SearchResultAdPositionManager.calculateAdInRange(
                    (lastRecipeRank + 1)..(searchResults.recipes.size + lastRecipeRank),
                    showAds = !isPremium
                )
                // Combines to final data model
                val newItems: List<SearchResultContract.SearchResultItem> = SearchResultTranslator.combineSearchWithHashtagResultItems(
                    recipeList = result,
                    insertCardList = cards,
                    adList = adRecipesInRange,
                    currentPageCount = requestedPage,
                    pageSize = param.limit
                )
                // The total count and the next page token are passed on from the data store
                // unchanged.
                SearchResultContract.SearchResult(
                    totalCount = searchResults.count,
                    nextPageToken = searchResults.nextPageToken,
                    itemList = newItems
                )
            }
    }
}
