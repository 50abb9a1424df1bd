/*
 * Reports, as a Single, whether a push notification should be created at the given time.
 */
package com.torvera.android.activities.usecase.pslppushnotificationschedule

import io.reactivex.rxjava3.core.Single
import java.time.LocalDateTime

interface PsLPPushNotificationScheduleUseCase {
    fun shouldCreatePushNotification(now: LocalDateTime): Single<Boolean>
}
