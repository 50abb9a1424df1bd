/*
 * Adapts the view model's onChangeProductCount into a two-argument callback that takes a Product
 * and an Int count.
 */
package com.torvera.android.activities.kaimono.viper.cart

import com.torvera.android.activities.kaimono.KaimonoContract.OrderProductList.Product

internal class ProductCountChange(
    private val receiver: KaimonoCartContract.ViewModel
) : (Product, Int) -> Unit by receiver::onChangeProductCount
