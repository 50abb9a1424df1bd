/*
 * Implements the search results interactor by handing each cart addition to the injected cart
 * products data store.
 */
package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults

import com.torvera.android.activities.datastore.kaimonocartproducts.KaimonoCartProductsDataStore
import javax.inject.Inject
import org.json.JSONException

internal class KaimonoProductSearchResultsInteractor @Inject constructor(
    private val cartProductsDataStore: KaimonoCartProductsDataStore
) : KaimonoProductSearchResultsContract.Interactor {
    @Throws(JSONException::class)
    override suspend fun addToCart(productId: Long) {
        // A JSONException from the data store is not caught here and reaches the caller unchanged.
        cartProductsDataStore.addToCart(productId)
    }
}
