/*
 * Opens the private preferences file that both display-status OnSubscribe classes read and write,
 * with boolean values keyed by dialog identifier.
 */
package com.torvera.android.activities.datasource.startupdialogs.displaystatus

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class SharedPreferenceStartupDialogDisplayStatusDataSource @Inject constructor(
    context: Context
) : StartupDialogDisplayStatusDataSource {

    val preference: SharedPreferences = context.getSharedPreferences(
        "startup_dialog_display_status",
        Context.MODE_PRIVATE
    )
}
