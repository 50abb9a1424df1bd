package com.torvera.android.activities.datastore.kaimonoshops

/**
 * Kaimono Shops API に対する data store
 */
interface KaimonoShopsDataStore {
    /**
     * Suspends until the shop with this id is fetched and decoded.
     */
    suspend fun fetchShop(shopId: Long): DetailedShop
}
