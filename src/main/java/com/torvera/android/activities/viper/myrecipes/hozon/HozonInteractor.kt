/*
 * Adapts the my-folder data store for the saved recipe list. Adding and removing run on the given
 * dispatcher, which is IO by default, and suspendRunCatching turns failures into a Result. Both
 * calls tag the change as triggered from the saved recipe list. The event flow is passed straight
 * through from the store.
 */
package com.torvera.android.activities.viper.myrecipes.hozon

import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.RecipeId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject

class HozonInteractor(
    val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val dispatcher: CoroutineDispatcher
) : HozonContract.Interactor {

    /**
     * This is the injected constructor; the primary one lets a caller supply another dispatcher.
     */
    @Inject
    constructor(myfolderRecipesDataStore: MyfolderRecipesDataStore) : this(myfolderRecipesDataStore, Dispatchers.IO)

    override val myfolderEventFlow: Flow<MyfolderRecipesDataStore.MyfolderEvent> = myfolderRecipesDataStore.myfolderEventFlow

    override suspend fun addMyfolder(id: RecipeId): Result<Unit> = withContext(dispatcher) {
        suspendRunCatching {
            myfolderRecipesDataStore.addRecipeToMyfolder(
                id,
                MyfolderRecipesDataStore.MyfolderEvent.TriggeredFrom.SAVED_RECIPE_LIST
            )
        }
    }

    override suspend fun removeMyfolder(id: RecipeId): Result<Unit> = withContext(dispatcher) {
        suspendRunCatching {
            // The store takes a list of ids, so the single id is wrapped in one.
            myfolderRecipesDataStore.removeRecipesFromMyfolder(
                listOf(id),
                MyfolderRecipesDataStore.MyfolderEvent.TriggeredFrom.SAVED_RECIPE_LIST
            )
        }
    }
}
