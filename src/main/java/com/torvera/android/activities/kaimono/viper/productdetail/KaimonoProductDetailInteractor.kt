/*
 * Serves the product detail screen by passing each call to one of four data stores and returning
 * its result, reshaped where needed. The products store supplies the detail, the cart store
 * supplies the delivery date and the item count, the cart products store takes additions, and the
 * user deliveries store takes delivery changes. Each suspend method makes exactly one store call,
 * and the class keeps no state between calls.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import com.torvera.android.activities.datastore.kaimonocart.KaimonoCartDataStore
import com.torvera.android.activities.datastore.kaimonocartproducts.KaimonoCartProductsDataStore
import com.torvera.android.activities.datastore.kaimonoproducts.KaimonoProductsDataStore
import com.torvera.android.activities.datastore.kaimonouserdeliveries.KaimonoUserDeliveriesDataStore
import java.time.LocalDate
import javax.inject.Inject

class KaimonoProductDetailInteractor @Inject constructor(
    private val detailedProductsDataStore: KaimonoProductsDataStore,
    private val cartDataStore: KaimonoCartDataStore,
    private val cartProductsDataStore: KaimonoCartProductsDataStore,
    private val userDeliveriesDataStore: KaimonoUserDeliveriesDataStore
): KaimonoProductDetailContract.Interactor {

    override suspend fun fetchProduct(id: Long): KaimonoProductDetailContract.Product {
        // The store's DetailedProduct is turned into the contract model by the translate extension
        // in this package.
        return detailedProductsDataStore.fetchDetailedProduct(id).translate()
    }

    override suspend fun fetchSelectedDate(): LocalDate {
        val cart = cartDataStore.fetchSummaryCart()
        // The summary cart's delivery start is cut down to its calendar date, so any time of day
        // is lost.
        return cart.delivery.startedAt.toLocalDate()
    }

    override suspend fun changeUserDelivery(id: Long) {
        userDeliveriesDataStore.postUserDelivery(id)
    }

    override suspend fun addToCart(id: Long) {
        cartProductsDataStore.addToCart(id)
    }

    override suspend fun fetchCartProductExistence(): Boolean {
        // Returns true only when the count is above zero; a count of zero gives false.
        return cartDataStore.fetchCartTotals().totalProductCount > 0
    }
}
