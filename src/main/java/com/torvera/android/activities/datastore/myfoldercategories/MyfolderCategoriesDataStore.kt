/*
 * Declares a suspending fetch of MyfolderCategory items that takes an optional parent category id.
 */
package com.torvera.android.activities.datastore.myfoldercategories

import com.torvera.android.activities.models.MyfolderCategoryId

interface MyfolderCategoriesDataStore {
    suspend fun fetchMyfolderCategories(parentCategoryId: MyfolderCategoryId?): List<MyfolderCategory>
}
