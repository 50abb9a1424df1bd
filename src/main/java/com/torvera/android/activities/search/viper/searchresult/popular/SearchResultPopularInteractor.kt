/*
 * Adds and removes a recipe bookmark through the my-folder data store. Each call runs on the given
 * dispatcher and returns its outcome as a Result.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SearchResultPopularInteractor(
    private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val dispatcher: CoroutineDispatcher
) : SearchResultPopularContract.Interactor {

    /**
     * Injection uses this constructor, which runs the store calls on Dispatchers.IO.
     */
    @Inject
    constructor(myfolderRecipesDataStore: MyfolderRecipesDataStore) : this(
        myfolderRecipesDataStore, Dispatchers.IO
    )

    override suspend fun addBookmark(recipeId: RecipeId): Result<Unit> =
        withContext(dispatcher) {
            suspendRunCatching {
                myfolderRecipesDataStore.addRecipeToMyfolder(recipeId)
            }
        }

    override suspend fun removeBookmark(recipeId: RecipeId): Result<Unit> =
        withContext(dispatcher) {
            suspendRunCatching {
                // The store removes a list of recipes, so the single id is wrapped in a one-item
                // list.
                myfolderRecipesDataStore.removeRecipesFromMyfolder(listOf(recipeId))
            }
        }

}
