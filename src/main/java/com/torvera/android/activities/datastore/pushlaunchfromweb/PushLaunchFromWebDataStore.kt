/*
 * Reactive contract for reading and saving the most recent pushed time.
 */
package com.torvera.android.activities.datastore.pushlaunchfromweb

import io.reactivex.Completable
import io.reactivex.Single
import java.time.Instant

interface PushLaunchFromWebDataStore {
    fun lastPushedTime(): Single<Instant>
    fun setLastPushedTime(instant: Instant): Completable
}
