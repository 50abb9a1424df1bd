/*
 * Handles a tap on a product tile. Invoked with a product, it sends a tile-tap log carrying the
 * id, discount rate, label text and screen name, then forwards only the id to the callback.
 */
package com.torvera.android.activities.kaimono.viper.top

import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.puree.daifuku.logs.category.KaimonoLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class ClickProductTile(private val onClickProductTile: (productId: Long) -> Unit) :
    (KaimonoContract.Product) -> Unit {

    override fun invoke(product: KaimonoContract.Product) {
        KaimonoLog.tapProductTile(
            product.id,
            product.discountRate,
            product.labelText,
            "KaimonoTop"
        ).send()
        onClickProductTile(product.id)
    }
}
