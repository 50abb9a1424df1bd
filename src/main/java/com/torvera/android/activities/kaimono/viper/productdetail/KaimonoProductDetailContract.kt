/*
 * Declares the contract for a product detail screen: an interactor that loads a product, cart
 * state and the selected date, and that adds to the cart or changes delivery. A view model exposes
 * the screen state, alerts and cart-update events, and a routing hook opens a shop page.
 * ScreenContent pairs a loaded Product with the calendar components shown beside it.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import androidx.lifecycle.LiveData
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.ui.AlertState
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONException
import java.time.LocalDate
import java.time.ZonedDateTime

interface KaimonoProductDetailContract {

    interface Interactor {
        @Throws(JSONException::class)
        suspend fun addToCart(productId: Long)

        suspend fun fetchCartProductExistence(): Boolean

        suspend fun fetchProduct(productId: Long): Product

        /**
         * The result is nullable, so callers must handle the case where no date is returned.
         */
        suspend fun fetchSelectedDate(): LocalDate?

        @Throws(JSONException::class)
        suspend fun changeUserDelivery(productId: Long)
    }

    interface ViewModel {
        val actionBarTitle: LiveData<String>
        val screenState: StateFlow<ScreenState<ScreenContent>>
        /**
         * Unlike the StateFlows, this carries bare Unit events with no stored state.
         */
        val cartUpdated: SharedFlow<Unit>
        val alertState: StateFlow<AlertState>

        fun onRetry()
        fun onAddCart(productId: Long)
        fun onChangeUserDelivery(productId: Long)
        fun onShowDeliveryUnavailableAlert(selectedDate: LocalDate)
        fun onHideDialog()
        fun onKaimonoShopDetailPageRequested(shopId: Long)
    }

    interface Routing {
        fun navigateKaimonoShopDetail(shopId: Long)
    }

    data class ScreenContent(
        val product: Product,
        val deliveryCalendarComponents: List<KaimonoContract.DeliveryCalendarComponent>
    )

    /**
     * Prices are whole Ints, and the nullable discount, sale end, label and area may be absent.
     */
    data class Product(
        val id: Long,
        val name: String,
        val summary: String,
        val price: Int,
        val priceIncludingTax: Int,
        val normalPriceIncludingTax: Int,
        val discountRate: Int?,
        val saleFinishedAt: ZonedDateTime?,
        val labelText: String?,
        val salesUnit: String,
        val salesStatus: KaimonoContract.SalesStatus,
        val productionArea: String?,
        val alcoholic: Boolean,
        val notes: String,
        val medias: List<Media>,
        val shop: Shop,
        val specifications: List<Specification>,
        val isRecurring: Boolean,
        val deliverableDates: List<KaimonoContract.DeliverableDate>
    ) {
        data class Shop(
            val id: Long,
            val name: String,
            val tagline: String,
            val thumbnailUrl: String?,
        )

        /**
         * Both URLs are nullable, so either may be missing for a given media item.
         */
        data class Media(val originalUrl: String?, val thumbnailUrl: String?)
        data class Specification(val label: String, val text: String)
    }
}
