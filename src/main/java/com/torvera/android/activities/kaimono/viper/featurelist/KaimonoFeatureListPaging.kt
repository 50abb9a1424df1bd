/*
 * Fetches one page of features from the data store and turns each record into the list contract's
 * Feature, keeping the fields the list needs.
 */
package com.torvera.android.activities.kaimono.viper.featurelist

import com.torvera.android.activities.datastore.kaimonofeatures.KaimonoFeaturesDataStore
import javax.inject.Inject

class KaimonoFeatureListPaging @Inject constructor(
    private val featuresDataStore: KaimonoFeaturesDataStore
) : KaimonoFeatureListContract.Paging {
    /**
     * A feature with no media maps to a null thumbnail.
     */
    override suspend fun fetchFeatures(page: Int, perPage: Int): List<KaimonoFeatureListContract.Feature> {
        // page and perPage are passed through unchanged, so the caller decides the numbering.
        val features = featuresDataStore.fetchFeatures(page, perPage)

        // Keeps the store's order with one Feature per record, and an empty page stays empty.
        return features.map {
            KaimonoFeatureListContract.Feature(
                id = it.id,
                name = it.name,
                description = it.description,
                thumbnail = it.media?.original
            )
        }
    }
}
