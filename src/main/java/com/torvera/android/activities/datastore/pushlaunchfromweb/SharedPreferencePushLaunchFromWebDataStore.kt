/*
 * Stores one instant as epoch milliseconds in private shared preferences and exposes it through
 * RxJava types.
 */
package com.torvera.android.activities.datastore.pushlaunchfromweb

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import java.time.Instant
import javax.inject.Inject

class SharedPreferencePushLaunchFromWebDataStore @Inject constructor(context: Context) :
    PushLaunchFromWebDataStore {

    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(PUSH_LAUNCH_FROM_WEB, Context.MODE_PRIVATE)
    }

    /**
     * The preference is read when this method is called, not on subscription. An unset value
     * yields the instant one millisecond before the epoch.
     */
    override fun lastPushedTime(): Single<Instant> =
        Single.just(Instant.ofEpochMilli(preference.getLong(LAST_PUSHED_TIME, -1)))

    /**
     * Nothing is written until the Completable is subscribed. It completes once the edit is
     * queued, before the disk write finishes.
     */
    override fun setLastPushedTime(instant: Instant): Completable = Completable.create { emitter ->
        preference.edit().apply {
            putLong(LAST_PUSHED_TIME, instant.toEpochMilli())
            apply()
        }
        emitter.onComplete()
    }

    companion object {
        private const val PUSH_LAUNCH_FROM_WEB = "push_launch_from_web"
        private const val LAST_PUSHED_TIME = "last_pushed_time"
    }
}
