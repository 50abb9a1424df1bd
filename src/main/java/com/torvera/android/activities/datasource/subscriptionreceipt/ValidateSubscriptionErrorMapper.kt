/*
 * Acts as an Rx error-resume function. It turns a PantryException into a
 * GooglePlaySubscriptionValidationException that carries this mapper's skuId and orderCode, and
 * re-emits any other Throwable unchanged.
 */
package com.torvera.android.activities.datasource.subscriptionreceipt

import com.torvera.android.activities.network.garage.PantryException

import io.reactivex.Completable
import io.reactivex.functions.Function

// Wraps API errors together with the purchase they belong to.
class ValidateSubscriptionErrorMapper(private val skuId: String, private val orderCode: String): Function<Throwable, Completable> {
    /**
     * The returned Completable always fails at once.
     */
    override fun apply(t: Throwable): Completable {
        return when (t) {
            is PantryException -> Completable.error(GooglePlaySubscriptionValidationException(t, skuId, orderCode))
            else -> Completable.error(t)
        }
    }
}
