/*
 * Declares the roles of the sale-product list screen. The ViewModel exposes paged products, alert,
 * error-view and cart-updated flows, and takes add-to-cart and dialog-dismiss events. The
 * Interactor performs the add to cart, Paging loads one page of products, and Routing opens a
 * product's detail.
 */
package com.torvera.android.activities.kaimono.viper.saleproductlist

import androidx.paging.PagingData
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.ui.AlertState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException

interface KaimonoSaleProductListContract {
    interface ViewModel {
        val saleProductsFlow: Flow<PagingData<KaimonoContract.SaleProduct>>

        val alertState: StateFlow<AlertState>

        val errorViewVisibility: StateFlow<Boolean>

        val cartUpdated: SharedFlow<Unit>

        fun onAddToCart(productId: Long)

        fun onHideDialog()
    }

    interface Interactor {
        /**
         * Callers must handle JSONException, which is declared here for Java callers.
         */
        @Throws(JSONException::class)
        suspend fun addToCart(productId: Long)
    }

    interface Paging {
        suspend fun fetchSaleProducts(page: Int, perPage: Int): List<KaimonoContract.SaleProduct>
    }

    interface Routing {
        fun navigateKaimonoProductDetail(productId: Long)
    }
}
