/*
 * Builds the shop-detail screen model from several data stores and passes cart and delivery
 * actions on to them. fetchShop first reads the selected delivery date from the summary cart. It
 * then fetches the shop and maps its media, social links, deliverable dates and product categories
 * into the contract's Shop and Product types, building the delivery calendar around that selected
 * date. The other methods call the cart, cart-products or user-deliveries store directly, and the
 * class keeps no state of its own beyond these injected stores.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import com.torvera.android.activities.datastore.kaimonocartproducts.KaimonoCartProductsDataStore
import com.torvera.android.activities.datastore.kaimonocart.KaimonoCartDataStore
import com.torvera.android.activities.datastore.kaimonoshops.DetailedShop
import com.torvera.android.activities.datastore.kaimonoshops.KaimonoShopsDataStore
import com.torvera.android.activities.datastore.kaimonouserdeliveries.KaimonoUserDeliveriesDataStore
import com.torvera.android.activities.kaimono.KaimonoContract.DeliverableDate
import com.torvera.android.activities.kaimono.KaimonoContract.Product
import com.torvera.android.activities.kaimono.toDeliveryCalendarComponentsFromDeliverableDates
import com.torvera.android.activities.kaimono.toSalesStatus
import com.torvera.android.activities.kaimono.viper.shopdetail.KaimonoShopDetailContract.Shop

import javax.inject.Inject

import org.json.JSONException

internal class KaimonoShopDetailInteractor @Inject constructor(
    private val cartDataStore: KaimonoCartDataStore,
    private val cartProductsDataStore: KaimonoCartProductsDataStore,
    private val shopsDataStore: KaimonoShopsDataStore,
    private val userDeliveriesDataStore: KaimonoUserDeliveriesDataStore,
) : KaimonoShopDetailContract.Interactor {
    override suspend fun fetchShop(shopId: Long): Shop {
        // The selected date is awaited before the shop request starts, so the two fetches run one
        // after the other and a failure here stops the shop fetch.
        val selectedDate = fetchSelectedDate()
        val shop = shopsDataStore.fetchShop(shopId)
        return Shop(
            shop.id,
            shop.name,
            shop.tagline,
            shop.media?.original,
            shop.background.media?.original,
            shop.summary,
            shop.snsAccounts.translate(),
            shop.shopDeliverableDates
                .map { DeliverableDate(it.date, it.deliveryId, it.deliverable) }
                .toDeliveryCalendarComponentsFromDeliverableDates(selectedDate),
            shop.shopProductCategories.map {
                Shop.ShopProductCategory(
                    it.name,
                    it.products.map { product ->
                        Product(
                            product.id,
                            product.name,
                            product.medias.firstOrNull()?.thumbnail,
                            product.label?.text,
                            product.discountRate,
                            product.priceIncludingTax,
                            product.salesStatus.toSalesStatus(),
                            product.salesUnit,
                            product.isRecurring,
                        )
                    }
                )
            }
        )
    }

    @Throws(JSONException::class)
    override suspend fun addToCart(productId: Long) {
        // No exception is caught here, so a JSONException from the store reaches the caller, as
        // the annotation declares.
        cartProductsDataStore.addToCart(productId)
    }

    @Throws(JSONException::class)
    override suspend fun changeUserDelivery(deliveryId: Long) {
        userDeliveriesDataStore.postUserDelivery(deliveryId)
    }

    /**
     * True only when the cart holds at least one product: a total count of 0 gives false and a
     * count of 3 gives true.
     */
    override suspend fun fetchCartProductExistence() =
        cartDataStore.fetchCartTotals().totalProductCount > 0

    /**
     * Keeps only the calendar date of the cart delivery's start time and drops the time of day.
     */
    private suspend fun fetchSelectedDate() =
        cartDataStore.fetchSummaryCart().delivery.startedAt.toLocalDate()

    // Blank URLs are treated as missing accounts.
    private fun DetailedShop.SnsAccounts?.translate() =
        if (this != null) {
            Shop.SnsAccounts(
                facebookUrl.ifBlank { null },
                twitterUrl.ifBlank { null },
                instagramUrl.ifBlank { null }
            )
        } else {
            // A shop with no accounts object still gets an SnsAccounts value, with all three links
            // null rather than a null object.
            Shop.SnsAccounts(null, null, null)
        }
}
