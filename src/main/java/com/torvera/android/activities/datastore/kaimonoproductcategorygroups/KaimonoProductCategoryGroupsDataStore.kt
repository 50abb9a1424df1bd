/*
 * Suspending source of product category groups: one detailed group by id, or every summary.
 */
package com.torvera.android.activities.datastore.kaimonoproductcategorygroups

interface KaimonoProductCategoryGroupsDataStore {

    suspend fun fetchProductCategoryGroup(id: Long, productsLimit: Int): DetailedProductCategoryGroup

    suspend fun fetchProductCategoryGroups(): List<SummaryProductCategoryGroup>
}
