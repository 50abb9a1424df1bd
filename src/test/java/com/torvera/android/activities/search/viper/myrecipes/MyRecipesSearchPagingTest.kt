/*
 * Checks MyRecipesSearchPaging against a hand-written data store that records the paging
 * parameters it receives and returns two fixed recipes. The test confirms that page and perPage
 * reach the store as page and limit. It also confirms how each item's type string is mapped:
 * "saved_recipe" becomes SAVED_RECIPE and marks the recipe as bookmarked, while an unrecognised
 * string becomes UNKNOWN and leaves it unmarked.
 */
package com.torvera.android.activities.search.viper.myrecipes

import com.torvera.android.activities.datastore.myrecipes.MyRecipe
import com.torvera.android.activities.datastore.myrecipes.MyRecipesDataStore
import com.torvera.android.activities.datastore.myrecipes.MyRecipesWithTotalCount
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.MyRecipes.MyRecipe.MyRecipeType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MyRecipesSearchPagingTest {

    private class RecordingDataStore : MyRecipesDataStore {
        /**
         * Holds the parameters of the most recent getMyRecipes call; it stays null until that call
         * is made.
         */
        var lastParams: MyRecipesDataStore.MyRecipesSearchParamsWithPaging? = null

        override suspend fun getMyRecipes(paging: MyRecipesDataStore.MyRecipesSearchParamsWithPaging): MyRecipesWithTotalCount {
            lastParams = paging
            val author = MyRecipe.Recipe.Author(1L, "cook", null)
            return MyRecipesWithTotalCount(
                listOf(
                    MyRecipe(MyRecipe.Recipe(10L, "curry", null, author, emptyList()), "saved_recipe"),
                    MyRecipe(MyRecipe.Recipe(11L, "soup", null, author, emptyList()), "something_new"),
                ),
                totalCount = 2,
            )
        }

        /**
         * Throws for this method, so the test fails loudly if the paging code ever reaches for
         * published recipes.
         */
        override suspend fun getUserPublishedRecipes(param: MyRecipesDataStore.UserPublishedRecipesParam) =
            throw UnsupportedOperationException()
    }

    @Test
    fun searchPassesPageAndPageSizeAndMapsTypes() = runBlocking {
        val dataStore = RecordingDataStore()

        val result = MyRecipesSearchPaging(dataStore).searchMyRecipes("curry", page = 3, perPage = 20)

        // perPage arrives at the store under the name limit, not perPage.
        assertEquals(20, dataStore.lastParams!!.limit)
        assertEquals(3, dataStore.lastParams!!.page)
        assertEquals(listOf(MyRecipeType.SAVED_RECIPE, MyRecipeType.UNKNOWN), result.myRecipeItems.map { it.type })
        // Bookmarked follows the type: true only for the item mapped to SAVED_RECIPE.
        assertEquals(listOf(true, false), result.myRecipeItems.map { it.recipe.isBookmarked })
    }
}
