/*
 * Declares the feature list's contracts: paging fetches features page by page, the view model
 * streams them as paging data, and routing opens a feature's detail by its id.
 */
package com.torvera.android.activities.kaimono.viper.featurelist

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

object KaimonoFeatureListContract {
    interface Routing {
        fun navigateKaimonoFeatureDetail(id: Long)
    }

    interface Paging {
        suspend fun fetchFeatures(
            page: Int,
            pageSize: Int
        ): List<Feature>
    }

    interface ViewModel {
        val featuresFlow: Flow<PagingData<Feature>>

        fun onKaimonoFeatureDetailPageRequested(id: Long)
    }

    data class Feature(
        val id: Long,
        val name: String,
        val description: String,
        val thumbnail: String?
    )
}
