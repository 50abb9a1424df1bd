/*
 * Defines the parts of the product search results screen as nested interfaces: a view model that
 * exposes paged products and UI state flows, a paging source that fetches one page for a query, an
 * interactor that adds to the cart, and routing to product detail.
 */
package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults

import androidx.paging.PagingData
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.ui.AlertState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException

interface KaimonoProductSearchResultsContract {

    interface ViewModel {
        val productsFlow: Flow<PagingData<KaimonoContract.Product>>
        val alertState: StateFlow<AlertState>
        val errorViewVisibility: StateFlow<Boolean>
        /**
         * A SharedFlow of Unit carries one-off signals with no payload, unlike the StateFlows
         * above, which always hold a current value.
         */
        val cartUpdated: SharedFlow<Unit>

        fun onAddToCart(productId: Long)
        fun onHideDialog()
    }

    interface Paging {
        suspend fun searchProducts(
            query: String,
            page: Int,
            pageSize: Int
        ): List<KaimonoContract.Product>
    }

    interface Interactor {
        @Throws(JSONException::class)
        suspend fun addToCart(productId: Long)
    }

    interface Routing {
        fun navigateKaimonoProductDetail(
            productId: Long
        )
    }
}
