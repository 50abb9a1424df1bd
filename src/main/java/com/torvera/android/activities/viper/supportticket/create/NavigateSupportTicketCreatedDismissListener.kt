/*
 * Closes the routing's activity whenever the dialog is dismissed, without checking how it was
 * dismissed.
 */
package com.torvera.android.activities.viper.supportticket.create

import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment

class NavigateSupportTicketCreatedDismissListener constructor(private val routing: SupportTicketCreateRouting) :
    TorveraBaseDialogFragment.OnDismissListener {

    override fun onDismiss() {
        routing.activity.finish()
    }
}
