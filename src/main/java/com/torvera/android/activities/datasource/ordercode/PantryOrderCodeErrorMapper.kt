/*
 * Maps a failure into a new failed Single: a PantryException is wrapped in
 * FetchOrderCodesException together with the SKU id, and any other error passes through unchanged.
 */
package com.torvera.android.activities.datasource.ordercode

import com.torvera.android.activities.network.garage.PantryException
import io.reactivex.Single
import io.reactivex.functions.Function

class PantryOrderCodeErrorMapper(private val skuId: String) : Function<Throwable, Single<OrderCodes>> {
    override fun apply(throwable: Throwable): Single<OrderCodes> {
        return if (throwable is PantryException) {
            Single.error(FetchOrderCodesException(throwable, skuId))
        } else {
            Single.error(throwable)
        }
    }
}
