package com.torvera.android.activities.kaimono.viper.saleproductlist

import org.json.JSONException

internal interface `KaimonoSaleProductListContract$Interactor` {
    /**
     * Kotlin does not force handling, so Java callers must catch JSONException themselves.
     */
    @Throws(JSONException::class)
    suspend fun addToCart(productId: Long)
}
