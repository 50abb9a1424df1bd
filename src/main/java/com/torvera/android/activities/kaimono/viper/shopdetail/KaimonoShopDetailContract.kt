/*
 * Declares the parts of the shop detail screen and the shop data passed between them. The view
 * model exposes alert and screen state flows and takes user actions. The interactor loads a shop
 * and the cart state, and it changes delivery and adds to cart, where a JSONException may be
 * raised. Routing opens product detail, the terms page and external URLs. Shop, with its nested
 * SNS links and product categories, is the content that ScreenContent wraps for the screen state.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import com.torvera.android.activities.kaimono.KaimonoContract.DeliveryCalendarComponent
import com.torvera.android.activities.kaimono.KaimonoContract.Product
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException
import java.time.LocalDate

object KaimonoShopDetailContract {
    interface ViewModel {
        val alertState: StateFlow<AlertState>
        val screenState: StateFlow<ScreenState<ScreenContent>>
        fun onKaimonoProductDetailPageRequested(productId: Long)
        fun onSnsAccountPageRequested(url: String)
        fun onShopCommercialTransactionsTermsPageRequested(shopId: Long)
        fun onShowDeliveryUnavailableAlert(date: LocalDate)
        fun onChangeUserDelivery(productId: Long)
        fun onAddToCart(productId: Long)
        fun onHideDialog()
    }

    interface Interactor {
        suspend fun fetchShop(id: Long): Shop
        suspend fun fetchCartProductExistence(): Boolean
        @Throws(JSONException::class)
        suspend fun changeUserDelivery(productId: Long)
        @Throws(JSONException::class)
        suspend fun addToCart(productId: Long)
    }

    interface Routing {
        fun navigateShopCommercialTransactionsTermsPage(shopId: Long)
        fun navigateKaimonoProductDetail(productId: Long)
        fun navigateExternalBrowser(url: String)
    }

    data class ScreenContent(val shop: Shop)

    data class Shop(
        val id: Long,
        val name: String,
        val tagline: String,
        val image: String?,
        val background: String?,
        val summary: String,
        val snsAccounts: SnsAccounts,
        val deliveryCalendarComponents: List<DeliveryCalendarComponent>,
        val shopShopProductCategories: List<ShopProductCategory>
    ) {
        data class SnsAccounts(
            val facebookUrl: String?,
            val twitterUrl: String?,
            val instagramUrl: String?
        )

        data class ShopProductCategory(
            val name: String,
            val products: List<Product>
        )
    }
}
