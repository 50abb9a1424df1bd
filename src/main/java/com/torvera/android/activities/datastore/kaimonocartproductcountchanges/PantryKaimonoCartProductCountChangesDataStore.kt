/*
 * Sends a product's new cart count as a JSON POST through PantryApiClient and suspends until the
 * RxJava result from post completes. The body is a two-key object built with org.json. A caller
 * sees either plain completion or the exception that JSONObject.put or await raises.
 */
package com.torvera.android.activities.datastore.kaimonocartproductcountchanges

import kotlinx.coroutines.rx2.await
import com.torvera.android.activities.network.garage.PantryApiClient
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class PantryKaimonoCartProductCountChangesDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : KaimonoCartProductCountChangesDataStore {

    @Throws(JSONException::class)
    override suspend fun postCartProductCountChanges(productId: Long, count: Int) {
        // The response is awaited but never read. The caller gets only completion, or whatever
        // await throws.
        apiClient.post(
            path = "/v3/mart/cart_product_count_changes",
            body = JSONObject().apply {
                put("product_id", productId)
                put("count", count)
            }.toString(),
        ).await()
    }
}
