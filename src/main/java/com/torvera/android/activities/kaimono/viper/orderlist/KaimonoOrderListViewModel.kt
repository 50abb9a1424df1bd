/*
 * Exposes orders as a paged flow of twenty items per load, and passes a requested order's id
 * straight to routing to open its detail page.
 */
package com.torvera.android.activities.kaimono.viper.orderlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import javax.inject.Inject

class KaimonoOrderListViewModel @Inject constructor(
    private val paging: KaimonoOrderListContract.Paging,
    private val interactor: KaimonoOrderListContract.Interactor,
    private val routing: KaimonoOrderListContract.Routing,
) : ViewModel(), KaimonoOrderListContract.ViewModel {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors after a configuration change
     * reuse them; the factory builds a fresh source whenever the Pager needs one.
     */
    override val ordersFlow = Pager(
        config = PagingConfig(
            pageSize = 20,
            initialLoadSize = 20,
        ),
        pagingSourceFactory = { KaimonoOrderListPagingSource(paging) }
    ).flow.cachedIn(viewModelScope)

    override fun onKaimonoOrderDetailPageRequested(kaimonoOrderId: Long) {
        routing.navigateKaimonoOrderDetail(kaimonoOrderId)
    }
}
