/*
 * Returns true only for a PantryException whose errorStatus reports not found, and false for every
 * other throwable.
 */
package com.torvera.android.activities.datasource.googleplayplaymentstatus

import com.torvera.android.activities.network.garage.PantryException
import io.reactivex.functions.Predicate

object NotFoundErrorPredicate : Predicate<Throwable> {
    override fun test(error: Throwable): Boolean {
        return when (error) {
            is PantryException -> error.errorStatus.isNotFound
            else -> false
        }
    }
}
