/*
 * Declares a suspending, paged lookup that returns one page of sale products.
 */
package com.torvera.android.activities.datastore.kaimonosaleproducts

interface KaimonoSaleProductsDataStore {
    suspend fun fetchSaleProducts(page: Int, perPage: Int): List<SaleProduct>
}
