/*
 * Declares two ways to get summary features: as rows of two cells for a grid, or as one prime
 * feature.
 */
package com.torvera.android.activities.usecase.kaimonofeatures

import com.torvera.android.activities.datastore.kaimonofeatures.SummaryFeature

interface KaimonoFeaturesUseCase {
    suspend fun fetchFeaturesForGrid(): List<List<SummaryFeature?>>
    suspend fun fetchPrimeFeature(): SummaryFeature?
}
