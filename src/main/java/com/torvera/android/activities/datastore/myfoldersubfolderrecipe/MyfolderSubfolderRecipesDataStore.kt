package com.torvera.android.activities.datastore.myfoldersubfolderrecipe

import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.MyfolderSubfolderId

/**
 * マイフォルダのサブフォルダの Recipes に関する操作
 */
interface MyfolderSubfolderRecipesDataStore {
    /**
     * @throws Exception
     */
    suspend fun fetchSubfolderRecipes(
        subfolder: MyfolderSubfolderId.Subfolder,
        page: Int,
        perPage: Int
    ): MyfolderRecipesWithTotalCount

    /**
     * @throws Exception
     */
    suspend fun moveSubfolder(id: MyfolderRecipeId, subfolder: MyfolderSubfolderId.Subfolder)

    /**
     * @throws Exception
     */
    suspend fun clearSubfolder(id: MyfolderRecipeId)
}
