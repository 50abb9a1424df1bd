/*
 * Declares a suspending lookup of report statistics for a single kitchen.
 */
package com.torvera.android.activities.datastore.kitchenstats

import com.torvera.android.activities.models.KitchenId

interface KitchenStatsDataStore {
    suspend fun getKitchenReportStats(kitchenId: KitchenId): KitchenStats
}
