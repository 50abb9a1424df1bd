/*
 * Declares reading and saving the date the notification permission pre-dialog was shown, where
 * null means no date is saved.
 */
package com.torvera.android.activities.datastore.notificationpermissionpredialog

import java.time.LocalDate

interface NotificationPermissionPreDialogDataStore {

    fun getDisplayedDate(): LocalDate?

    fun saveDisplayedDate(localDate: LocalDate)
}
