/*
 * Contract for reading an optional confirmation instant and recording a new one, exposed as RxJava
 * Maybe and Completable.
 */
package com.torvera.android.activities.datastore.graceperiodnotificationconfirmhistory

import java.time.Instant

import io.reactivex.Completable
import io.reactivex.Maybe

interface GracePeriodNotificationConfirmedHistoryDataStore {
    fun fetchConfirmedTime(): Maybe<Instant>
    fun saveConfirmedTime(): Completable
}
