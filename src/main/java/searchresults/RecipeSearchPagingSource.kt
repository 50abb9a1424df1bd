package searchresults

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torvera.android.activities.datastore.recipessearch.AggregatedSearchResult
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore.HashtagRecipeSearchParamsWithPaging
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore.OrderType
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.entity.search.SearchQueryParams
import kotlinx.coroutines.rx2.await

/** The pages of the recipes of [params] in [order], through the app's search data store; each page's token comes with the page before. */
class RecipeSearchPagingSource(
    private val dataStore: HashtagRecipesSearchDataStore,
    private val params: RecipeSearchParams,
    private val order: OrderType,
) : PagingSource<String, AggregatedSearchResult.Recipe>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, AggregatedSearchResult.Recipe> = try {
        val page = dataStore.getSearchResults(
            HashtagRecipeSearchParamsWithPaging(this.params, order, params.loadSize, params.key, params.key == null),
        ).await()
        LoadResult.Page(page.recipes, null, page.nextPageToken)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<String, AggregatedSearchResult.Recipe>): String? = null
}

/** The query's words with the filters' wanted ones, the filters' unwanted ones excluded, and the least cooksnaps as the premium filter of that count. */
fun searchParams(query: SearchQueryParams) = RecipeSearchParams(
    RecipeSearchParams.SearchKeyword(query.query.split(" ").filter { it.isNotBlank() } + query.filters.withIngredients),
    RecipeSearchParams.ExcludedKeyword(query.filters.withoutIngredients),
    RecipeSearchParams.PremiumFilter.tsukurepoNumberFilters.zip(listOf(10, 100, 1000)).filter { it.second == query.filters.minimumCooksnapsCount }.map { it.first },
)
