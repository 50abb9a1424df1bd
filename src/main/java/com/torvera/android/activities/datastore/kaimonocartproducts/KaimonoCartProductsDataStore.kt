/*
 * Contract for adding one product to the cart by its id.
 */
package com.torvera.android.activities.datastore.kaimonocartproducts

import org.json.JSONException

interface KaimonoCartProductsDataStore {
    @Throws(JSONException::class)
    suspend fun addToCart(productId: Long)
}
