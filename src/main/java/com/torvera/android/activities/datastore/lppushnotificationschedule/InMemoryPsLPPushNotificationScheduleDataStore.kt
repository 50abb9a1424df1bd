/*
 * Keeps the scheduled flag in memory only, so each new instance starts with the flag false.
 */
package com.torvera.android.activities.datastore.lppushnotificationschedule

import javax.inject.Inject

class InMemoryPsLPPushNotificationScheduleDataStore @Inject constructor() :
    PsLPPushNotificationScheduleDataStore {

    override var isScheduledLPPushNotification = false
}
