/*
 * Declares a suspending lookup of one product category, with its products, by id.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategories

interface KaimonoProductCategoriesDataStore {
    suspend fun fetchProductCategory(id: Long): DetailedProductCategory
}
