/*
 * Source of the list of delivery tutorials, fetched asynchronously.
 */
package com.torvera.android.activities.datastore.kaimonodeliverytutorials

/**
 * KaimonoDelivery用チュートリアルを取得する
 */
interface KaimonoDeliveryTutorialsDataStore {
    suspend fun fetchDeliveryTutorials(): List<DeliveryTutorial>
}
