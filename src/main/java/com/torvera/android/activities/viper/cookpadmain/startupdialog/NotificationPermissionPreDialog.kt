/*
 * Decides whether to offer a startup dialog that explains the notification permission, and records
 * the day it was shown. Provider.possibleDialog reads the stored display date and checks the OS
 * level and the permission state. It builds a dialog only when all of its conditions allow one,
 * and the new dialog shares the provider's activity and data store. show() opens
 * NotificationPermissionPreDialogFragment and then saves today's date, which is the value the next
 * possibleDialog call reads.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import android.Manifest
import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.torvera.android.activities.datastore.notificationpermissionpredialog.NotificationPermissionPreDialogDataStore
import com.torvera.android.activities.ui.navigation.navigationController
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class NotificationPermissionPreDialog(
    private val activity: AppCompatActivity,
    private val notificationPermissionPreDialogDataStore: NotificationPermissionPreDialogDataStore,
) : StartupDialog {

    class Provider @Inject constructor(
        private val activity: AppCompatActivity,
        private val notificationPermissionPreDialogDataStore: NotificationPermissionPreDialogDataStore,
    ) {
        @TargetApi(Build.VERSION_CODES.TIRAMISU)
        fun possibleDialog(): StartupDialog? {
            // A null date means the dialog was never recorded, so only the OS and permission
            // checks apply. With a date, DAYS.between gives 30 on day 30 after showing, which
            // still returns null, and 31 on day 31, which lets the dialog through.
            val displayedDate = notificationPermissionPreDialogDataStore.getDisplayedDate()
            // Prompt again only when more than 30 days have passed since it was last shown
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED ||
                displayedDate != null && ChronoUnit.DAYS.between(displayedDate, LocalDate.now()) <= 30
            ) return null
            return NotificationPermissionPreDialog(
                activity,
                notificationPermissionPreDialogDataStore
            )
        }
    }

    /**
     * The date is saved as soon as navigation is requested, whatever the user later taps, and
     * nothing here waits for the fragment's result.
     */
    override suspend fun show() {
        val preDialogFragment = NotificationPermissionPreDialogFragment.newInstance()
        activity.navigationController.navigateDialogFragment(preDialogFragment)
        // LocalDate.now() uses the system default zone, the same one possibleDialog uses when it
        // counts days against this value.
        val currentDate = LocalDate.now()
        notificationPermissionPreDialogDataStore.saveDisplayedDate(currentDate)
    }
}
