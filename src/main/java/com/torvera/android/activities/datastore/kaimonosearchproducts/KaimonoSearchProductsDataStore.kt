/*
 * Searches products by text query for one page, of perPage items.
 */
package com.torvera.android.activities.datastore.kaimonosearchproducts

interface KaimonoSearchProductsDataStore {
    suspend fun searchProducts(query: String, page: Int, perPage: Int): List<Product>
}
