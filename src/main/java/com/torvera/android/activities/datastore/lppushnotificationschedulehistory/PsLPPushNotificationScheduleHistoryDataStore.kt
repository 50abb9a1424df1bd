/*
 * Declares a read-write record of the last LocalDateTime at which the LP push notification was
 * scheduled.
 */
package com.torvera.android.activities.datastore.lppushnotificationschedulehistory

import java.time.LocalDateTime

interface PsLPPushNotificationScheduleHistoryDataStore {
    var lastScheduledDateTime: LocalDateTime
}
