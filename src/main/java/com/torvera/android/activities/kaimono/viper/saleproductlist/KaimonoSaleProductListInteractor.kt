/*
 * Passes add-to-cart requests unchanged to the cart products data store, so any JSONException it
 * raises reaches the caller of addToCart.
 */
package com.torvera.android.activities.kaimono.viper.saleproductlist

import com.torvera.android.activities.datastore.kaimonocartproducts.KaimonoCartProductsDataStore
import javax.inject.Inject
import org.json.JSONException

class KaimonoSaleProductListInteractor @Inject constructor(
        private val cartProductsDataStore: KaimonoCartProductsDataStore,
) : KaimonoSaleProductListContract.Interactor {
    @Throws(JSONException::class)
    override suspend fun addToCart(productId: Long) {
        cartProductsDataStore.addToCart(productId)
    }
}
