/*
 * Adapts the callback GarageResponseListener to an RxJava SingleEmitter. It drops callbacks after
 * disposal and wraps GarageResponseError in PantryException so subscribers get a single error
 * type.
 */
package com.torvera.android.activities.network.garage

import com.torvera.android.garage.response.GarageResponse
import com.torvera.android.garage.response.GarageResponseError
import com.torvera.android.garage.response.GarageResponseListener
import io.reactivex.SingleEmitter
class RxSingleGarageResponseListener(private val emitter: SingleEmitter<GarageResponse>) : GarageResponseListener {
    override fun onSuccess(response: GarageResponse) {
        if (emitter.isDisposed) return
        emitter.onSuccess(response)
    }

    override fun onError(throwable: Throwable) {
        if (emitter.isDisposed) return
        // Other throwables pass through unchanged.
        if (throwable is GarageResponseError) {
            emitter.onError(PantryException(throwable))
        } else {
            emitter.onError(throwable)
        }
    }
}
