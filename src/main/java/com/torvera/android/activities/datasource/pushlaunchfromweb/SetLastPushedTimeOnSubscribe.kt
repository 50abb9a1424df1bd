/*
 * Completable source that stores the current time as epoch milliseconds under "last_pushed_time"
 * in the data source's preferences, then completes.
 */
package com.torvera.android.activities.datasource.pushlaunchfromweb

import androidx.core.content.edit
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import org.threeten.bp.Instant

class SetLastPushedTimeOnSubscribe(private val dataSource: SharedPreferencePushLaunchFromWebDataSource) :
        CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        val preference = dataSource.preference
        // The androidx edit block applies changes asynchronously by default. onComplete can
        // therefore fire before the value reaches disk, although reads from the same preferences
        // already see it.
        preference.edit {
            putLong("last_pushed_time", Instant.now().toEpochMilli())
        }
        emitter.onComplete()
    }
}
