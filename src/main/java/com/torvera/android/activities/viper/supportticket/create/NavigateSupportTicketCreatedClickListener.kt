/*
 * Dialog click handler that closes the routing's activity only on a true yes flag in the bundle;
 * any other answer, or no flag, does nothing.
 */
package com.torvera.android.activities.viper.supportticket.create

import android.os.Bundle
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment

class NavigateSupportTicketCreatedClickListener constructor(private val routing: SupportTicketCreateRouting) :
    TorveraBaseDialogFragment.OnClickListener {

    override fun onClick(bundle: Bundle) {
        when (bundle.getBoolean("bundle_key_yes", false)) {
            true -> routing.activity.finish()
            false -> Unit
        }
    }
}
