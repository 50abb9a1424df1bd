/*
 * Declares suspending lookups for a paged feature list and for one feature by id.
 */
package com.torvera.android.activities.datastore.kaimonofeatures

interface KaimonoFeaturesDataStore {
    suspend fun fetchFeatures(page: Int, perPage: Int): List<SummaryFeature>

    suspend fun fetchFeature(id: Long): DetailedFeature
}
