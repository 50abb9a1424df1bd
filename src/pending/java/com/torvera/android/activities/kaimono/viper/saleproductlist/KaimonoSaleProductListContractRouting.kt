package com.torvera.android.activities.kaimono.viper.saleproductlist

internal interface `KaimonoSaleProductListContract$Routing` {
    /**
     * The only way this contract leaves the list screen.
     */
    fun navigateKaimonoProductDetail(productId: Long)
}
