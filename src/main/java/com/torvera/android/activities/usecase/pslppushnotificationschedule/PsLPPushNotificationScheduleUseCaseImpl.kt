/*
 * Decides whether to create a push notification. It answers false when none is scheduled, when a
 * cached user exists and is a premium user, or when fewer than ten days have passed since the last
 * scheduled time. Otherwise it stores now as the last scheduled time and clears the scheduled flag
 * before answering true, so an immediate second call answers false.
 */
package com.torvera.android.activities.usecase.pslppushnotificationschedule

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.lppushnotificationschedule.PsLPPushNotificationScheduleDataStore
import com.torvera.android.activities.datastore.lppushnotificationschedulehistory.PsLPPushNotificationScheduleHistoryDataStore
import io.reactivex.rxjava3.core.Single
import java.time.LocalDateTime
import javax.inject.Inject

class PsLPPushNotificationScheduleUseCaseImpl @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val psLPPushNotificationScheduleHistoryDataStore: PsLPPushNotificationScheduleHistoryDataStore,
    private val psLpPushNotificationScheduleDataStore: PsLPPushNotificationScheduleDataStore,
) : PsLPPushNotificationScheduleUseCase {

    override fun shouldCreatePushNotification(now: LocalDateTime): Single<Boolean> =
        Single.create {
            when {
                // LPプッシュ通知が予定されていない場合
                !psLpPushNotificationScheduleDataStore.isScheduledLPPushNotification -> it.onSuccess(false)

                // 既にプレミアム機能を利用している場合
                torveraAccount.cachedUser.let { user -> user != null && user.isPremiumUser() } -> it.onSuccess(false)

                // 10日経過していない場合
                now.isBefore(psLPPushNotificationScheduleHistoryDataStore.lastScheduledDateTime.plusDays(10)) -> it.onSuccess(false)

                // 10日経過している場合
                else -> {
                    psLPPushNotificationScheduleHistoryDataStore.lastScheduledDateTime = now
                    psLpPushNotificationScheduleDataStore.isScheduledLPPushNotification = false
                    it.onSuccess(true)
                }
            }
        }
}
