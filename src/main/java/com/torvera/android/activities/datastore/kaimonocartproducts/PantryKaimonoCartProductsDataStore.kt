/*
 * Adds a product to the cart with a JSON POST through PantryApiClient, suspending until the RxJava
 * result completes.
 */
package com.torvera.android.activities.datastore.kaimonocartproducts

import kotlinx.coroutines.rx2.await
import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class PantryKaimonoCartProductsDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KaimonoCartProductsDataStore {
    @Throws(JSONException::class)
    override suspend fun addToCart(productId: Long) {
        apiClient.post(
            path = "/v3/mart/cart_products",
            body = JSONObject().apply {
                put("product_id", productId)
                // The count is fixed at 1, so this method cannot add more than one unit per call.
                put("cart_product_count", 1)
            }.toString(),
        ).await()
    }
}
