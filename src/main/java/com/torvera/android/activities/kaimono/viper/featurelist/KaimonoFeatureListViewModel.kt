/*
 * Builds a cached paging flow of features from a paging source that wraps the injected Paging, and
 * forwards detail-page requests to Routing. The screen collects featuresFlow and calls
 * onKaimonoFeatureDetailPageRequested with a tapped feature's id.
 */
package com.torvera.android.activities.kaimono.viper.featurelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.kaimono.viper.featurelist.KaimonoFeatureListContract.Feature
import com.torvera.android.activities.kaimono.viper.featurelist.KaimonoFeatureListContract.Paging
import com.torvera.android.activities.kaimono.viper.featurelist.KaimonoFeatureListContract.Routing
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class KaimonoFeatureListViewModel @Inject constructor(
    private val routing: Routing,
    private val paging: Paging
) : ViewModel(), KaimonoFeatureListContract.ViewModel {

    /**
     * The factory lambda creates a fresh paging source on each invalidation. An initialLoadSize of
     * 10 makes the first load one page rather than the default three. cachedIn keeps loaded pages
     * for the view model's lifetime, so collecting the flow again does not reload them.
     */
    override val featuresFlow: Flow<PagingData<Feature>> = Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
        KaimonoFeatureListPagingSource(paging)
    }.flow
        .cachedIn(viewModelScope)

    override fun onKaimonoFeatureDetailPageRequested(id: Long) {
        routing.navigateKaimonoFeatureDetail(id)
    }

    companion object
}
