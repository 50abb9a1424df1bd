/*
 * Handles a tap on a product tile. It logs the tap with the product's id, discount rate and label,
 * then passes the id to the supplied callback.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

private class ProductClickHandler(
    private val onProductClicked: (Long) -> Unit
) : (KaimonoContract.Product) -> Unit {
    override fun invoke(product: KaimonoContract.Product) {
        with(product) {
            send(KaimonoLog.tapProductTile(id, discountRate, labelText, "KaimonoShopDetail"))
            onProductClicked(id)
        }
    }
}
