/*
 * Declares the suspending source that loads one detailed product by its id.
 */
package com.torvera.android.activities.datastore.kaimonoproducts

interface KaimonoProductsDataStore {
    suspend fun fetchDetailedProduct(id: Long): DetailedProduct
}
