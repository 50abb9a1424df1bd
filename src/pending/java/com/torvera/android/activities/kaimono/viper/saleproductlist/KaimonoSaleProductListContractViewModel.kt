package com.torvera.android.activities.kaimono.viper.saleproductlist

import c4.e2_2
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.ui.AlertState
import zn.f1_2
import zn.f_2
import zn.w0_2

internal interface `KaimonoSaleProductListContract$ViewModel` {
    val saleProductsFlow: f_2<e2_2<KaimonoContract.SaleProduct>>

    val alertState: f1_2<AlertState>

    val errorViewVisibility: f1_2<Boolean>

    /**
     * Carries no value, so only the emission itself matters.
     */
    val cartUpdated: w0_2<Unit>

    /**
     * Returns nothing, so callers see the outcome only through the exposed flows.
     */
    fun onAddToCart(productId: Long)

    fun onHideDialog()
}
