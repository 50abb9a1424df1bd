/*
 * Limits fetches of startup dialog content by local clock hour. fetchDialogContent loads content
 * from the dialog data store and then records the request time in a second store.
 * shouldFetchDialogContent reads that time back and compares both times truncated to the hour.
 * Callers check first and fetch only when it returns true.
 */
package com.torvera.android.activities.usecase.remotestartupdialog

import com.torvera.android.activities.datastore.remotestartupdialog.RemoteStartupDialogContent
import com.torvera.android.activities.datastore.remotestartupdialog.RemoteStartupDialogDataStore
import com.torvera.android.activities.datastore.remotestartupdialog.RemoteStartupDialogRequestTimeDataStore

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import javax.inject.Inject

class RemoteStartupDialogUseCaseImpl @Inject constructor(
    private val remoteStartupDialogDataStore: RemoteStartupDialogDataStore,
    private val remoteStartupDialogRequestTimeDataStore: RemoteStartupDialogRequestTimeDataStore,
) : RemoteStartupDialogUseCase {

    /**
     * Keeps the date and hour and sets minutes, seconds and nanoseconds to zero.
     */
    private fun LocalDateTime.startOfHour() = LocalDateTime.of(year, month, dayOfMonth, hour, 0)

    override fun shouldFetchDialogContent(now: Instant): Boolean {
        // With no recorded request time, the method returns true at once, so the first check
        // always allows a fetch.
        val prevAPIRequestTime = remoteStartupDialogRequestTimeDataStore.recentlyAPIRequestedTime?.let {
            LocalDateTime.ofInstant(
                /* instant = */ it,
                /* zone = */ ZoneId.systemDefault()
            )
        } ?: return true
        // Both times use the system default zone, so hours follow local wall-clock time: previous
        // 10:59 and now 11:01 gives 10:00 < 11:00, so true; previous 11:05 and now 11:50 gives
        // equal hours, so false.
        val nowLocalDateTime = LocalDateTime.ofInstant(now, ZoneId.systemDefault())

        // 前回のAPIリクエスト時刻が同じ時現在刻である場合は取得しない
        // 前回のAPIリクエスト時刻から丸める
        return prevAPIRequestTime.startOfHour() < nowLocalDateTime.startOfHour()
    }

    override suspend fun fetchDialogContent(): RemoteStartupDialogContent {
        val content = remoteStartupDialogDataStore.fetchDialogContent()
        // The time is marked only after the fetch returns; if it throws, nothing is recorded and
        // the next check still allows a fetch.
        remoteStartupDialogRequestTimeDataStore.markRecentlyAPIRequestedTime(Instant.now())
        return content
    }
}
