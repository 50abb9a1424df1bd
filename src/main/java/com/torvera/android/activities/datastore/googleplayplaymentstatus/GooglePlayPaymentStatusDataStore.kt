/*
 * Declares a source of the subscription payment status, which may yield no value.
 */
package com.torvera.android.activities.datastore.googleplayplaymentstatus

import io.reactivex.rxjava3.core.Maybe

interface GooglePlayPaymentStatusDataStore {
    fun get(): Maybe<GooglePlayPaymentStatus>
}
