/*
 * Carries the activity and server settings for the ticket-creation flow; the dialog listeners call
 * finish on its activity.
 */
package com.torvera.android.activities.viper.supportticket.create

import androidx.appcompat.app.AppCompatActivity
import com.torvera.android.activities.settings.ServerSettings
import javax.inject.Inject

class SupportTicketCreateRouting @Inject constructor(
    val activity: AppCompatActivity,
    val serverSettings: ServerSettings,
) : SupportTicketCreateContract.Routing
