package com.torvera.android.activities.kaimono.viper.saleproductlist

import com.torvera.android.activities.kaimono.KaimonoContract

internal interface `KaimonoSaleProductListContract$Paging` {
    /**
     * A suspend call, so it must be made from a coroutine.
     */
    suspend fun fetchSaleProducts(page: Int, perPage: Int): List<KaimonoContract.SaleProduct>
}
