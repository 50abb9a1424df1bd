/*
 * Declares the pieces of the product category detail screen. The interactor loads a category and
 * adds products to the cart. The view model exposes screen, title, alert and cart-update flows and
 * takes user actions. The routing opens a product detail page. ScreenContent wraps the loaded
 * ProductCategory, so the screen state carries the product list.
 */
package com.torvera.android.activities.kaimono.viper.productcategorydetail

import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException

object KaimonoProductCategoryDetailContract {

    interface Interactor {
        suspend fun fetchProductCategory(productCategoryId: Long): ProductCategory

        @Throws(JSONException::class)
        suspend fun addToCart(productId: Long)
    }

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val viewState: StateFlow<ViewState>
        val alertState: StateFlow<AlertState>
        val cartUpdated: SharedFlow<Unit>

        fun onRetry()
        fun onAddToCart(productId: Long)
        fun onHideDialog()
        fun onProductDetailPageRequested(productId: Long)

        /**
         * Drives the action bar: Idle carries the category name as the title, and Error keeps the
         * failure cause.
         */
        sealed class ViewState {
            object Loading : ViewState()
            class Idle(val actionBarTitle: String) : ViewState()
            class Error(val throwable: Throwable) : ViewState()
        }
    }

    interface Routing {
        fun navigateProductDetail(productId: Long)
    }

    data class ScreenContent(
        val productCategory: ProductCategory
    )

    data class ProductCategory(
        val id: Long,
        val name: String,
        val products: List<KaimonoContract.Product>
    )
}
