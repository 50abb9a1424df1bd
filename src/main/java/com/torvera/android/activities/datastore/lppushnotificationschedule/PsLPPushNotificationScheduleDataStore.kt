/*
 * Declares a read-write flag recording whether the LP push notification is scheduled.
 */
package com.torvera.android.activities.datastore.lppushnotificationschedule

interface PsLPPushNotificationScheduleDataStore {
    var isScheduledLPPushNotification: Boolean
}
