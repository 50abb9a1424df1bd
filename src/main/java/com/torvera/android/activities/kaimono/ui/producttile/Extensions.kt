/*
 * Maps a product that can't be added to the cart to the string resource explaining why.
 */
package com.torvera.android.activities.kaimono.ui.producttile

import androidx.annotation.StringRes
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.kaimono.R

val KaimonoContract.Product.unavailableReasonResourceId: Int
    @StringRes
    get() {
        // The recurring check comes first, so a recurring product that is also sold out gets the
        // recurring message. Any other status throws NotImplementedError, so read this only for
        // products that can't be added to the cart.
        return when {
            isRecurring -> R.string.product_tile_unavailable_reason_is_recurring
            salesStatus == KaimonoContract.SalesStatus.SoldOut -> R.string.product_tile_unavailable_reason_sold_out
            salesStatus == KaimonoContract.SalesStatus.Closed -> R.string.product_tile_unavailable_reason_closed
            salesStatus == KaimonoContract.SalesStatus.Unavailable -> R.string.product_tile_unavailable_reason_unavailable
            else -> throw NotImplementedError("Do not show unavailable reason when can be added to cart.")
        }
    }
