/*
 * Rx error function that maps a PantryException carrying code 409 to RepeatedPostException. It
 * passes every other error through unchanged.
 */
package com.torvera.android.activities.datasource.posttsukurepo

import com.torvera.android.activities.network.garage.PantryException

import io.reactivex.Single
import io.reactivex.functions.Function

object RepeatedPostErrorHandler : Function<Throwable, Single<PostedTsukurepo>> {
    override fun apply(throwable: Throwable): Single<PostedTsukurepo> =
        when {
            // The is check smart-casts throwable so garageResponseError can be read.
            // PantryExceptions with other codes fall to else.
            throwable is PantryException && throwable.garageResponseError.code == 409 -> Single.error(RepeatedPostException())
            else -> Single.error(throwable)
        }
}
