/*
 * Builds a billing log whose JSON is assembled by hand. The init block copies each constructor
 * value into a JsonObject once. The serializer from createJsonSerializer then hands that object to
 * Gson unchanged.
 */
package com.torvera.android.activities.puree.logs

import com.google.gson.JsonObject
import com.google.gson.JsonSerializer

data class GooglePlayBillingLog(
    private var event: String,
    private var billingStep: String,
    private var billingResponse: Int,
    private var orderCode: String?,
    private var productIdString: String?,
    private var skuType: String?
) : PureeLog {
    private val params = JsonObject()

    init {
        params.addProperty("table_name", "google_play_billing_log")
        params.addProperty("event", event)
        params.addProperty("billing_step", billingStep)
        params.addProperty("billing_response", billingResponse)
        params.addProperty("order_code", orderCode)
        // The product id goes out under the key sku_id, not under its field name.
        params.addProperty("sku_id", productIdString)
        params.addProperty("sku_type", skuType)
    }

    companion object {
        fun createJsonSerializer(): JsonSerializer<GooglePlayBillingLog> {
            // Assumes a non-null source and returns the object built in init, so the output shows
            // the values from construction.
            return JsonSerializer { src, _, _ -> src!!.params }
        }
    }
}
