/*
 * Forwards recipe removal and subfolder name lookup to two injected data stores, and hands each
 * outcome back to the caller as a Result through suspendRunCatching.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes

import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.datastore.myfoldersubfolders.MyfolderSubfoldersDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import javax.inject.Inject

class SubfolderRecipesInteractor @Inject constructor(
    private val myfolderRecipesDataStore: MyfolderRecipesDataStore,
    private val subfoldersDataStore: MyfolderSubfoldersDataStore
) : SubfolderRecipesContract.Interactor {

    override suspend fun deleteMyfolderRecipes(recipeIds: List<RecipeId>): Result<Unit> =
        suspendRunCatching {
            // The whole id list goes to the recipes data store in a single call, and this method
            // passes an empty list through unchanged.
            myfolderRecipesDataStore.removeRecipesFromMyfolder(recipeIds)
        }

    /**
     * The parameter type takes only the Subfolder variant of MyfolderSubfolderId.
     */
    override suspend fun fetchSubfolderName(subfolderId: MyfolderSubfolderId.Subfolder): Result<String> =
        suspendRunCatching {
            // Only the name is kept from the fetched subfolder.
            subfoldersDataStore.fetchSubfolder(subfolderId).name
        }
}
