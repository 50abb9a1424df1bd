/*
 * Turns data store results into feature data. Grid rows come from one fetch with its first item
 * dropped, and the remaining items are paired two per row. The prime feature comes from a separate
 * fetch.
 */
package com.torvera.android.activities.usecase.kaimonofeatures

import com.torvera.android.activities.datastore.kaimonofeatures.KaimonoFeaturesDataStore
import com.torvera.android.activities.datastore.kaimonofeatures.SummaryFeature
import javax.inject.Inject
import kotlin.math.ceil

class KaimonoFeaturesUseCaseImpl @Inject constructor(
    private val featuresDataStore: KaimonoFeaturesDataStore,
) : KaimonoFeaturesUseCase {
    override suspend fun fetchFeaturesForGrid(): List<List<SummaryFeature?>> =
        featuresDataStore.fetchFeatures(1, 5)
            .drop(1)
            .let { images ->
                // pad to an even size with nulls so every row has two cells
                var adjustedSize = 2 * ceil(images.size.toDouble() / 2).toInt()
                val newList = ArrayList<SummaryFeature?>(adjustedSize)
                // Indexes past the end give null from getOrNull. For example, three features make
                // adjustedSize 4, so the list becomes [a, b, c, null] and chunked(2) gives [[a,
                // b], [c, null]]. An empty result gives adjustedSize 0 and no rows.
                for (index in 0 until adjustedSize) newList.add(images.getOrNull(index))
                newList
            }
            .chunked(2)

    /**
     * Returns null when the fetch comes back empty.
     */
    override suspend fun fetchPrimeFeature(): SummaryFeature? =
        featuresDataStore.fetchFeatures(1, 1).firstOrNull()

    private companion object
}
