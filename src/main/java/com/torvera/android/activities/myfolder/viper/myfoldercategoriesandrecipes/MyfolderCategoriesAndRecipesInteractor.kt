/*
 * Loads the child categories of one folder category from the data store and maps each record to
 * the contract's MyfolderCategory, keeping the list order. The work runs inside
 * suspendRunCatching.
 */
package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes

import com.torvera.android.activities.datastore.myfoldercategories.MyfolderCategoriesDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.MyfolderCategoryId
import javax.inject.Inject

class MyfolderCategoriesAndRecipesInteractor @Inject constructor(
    private val myfolderCategoriesDataStore: MyfolderCategoriesDataStore
) : MyfolderCategoriesAndRecipesContract.Interactor {

    override suspend fun fetchChildMyfolderCategories(id: MyfolderCategoryId) =
        suspendRunCatching {
            // The record's raw id is wrapped in MyfolderCategoryId, its title becomes the name and
            // its thumbnail becomes the imageUrl; an empty fetch maps to an empty list.
            myfolderCategoriesDataStore.fetchMyfolderCategories(id).map {
                MyfolderCategoriesAndRecipesContract.MyfolderCategory(
                    id = MyfolderCategoryId(it.id),
                    name = it.title,
                    recipeCount = it.recipeCount,
                    imageUrl = it.thumbnail,
                    searchKeyword = it.searchKeyword
                )
            }
        }
}
