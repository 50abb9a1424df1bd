/*
 * Turns list-screen navigation into NavigationController calls, either finishing the current
 * activity or starting the detail activity for a ticket.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.list

import android.content.Context
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.usersupport.viper.supportticket.detail.SupportTicketDetailActivity
import javax.inject.Inject

class SupportTicketListRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController
) : SupportTicketListContract.Routing {

    override fun navigateFinish() {
        navigationController.finishActivity()
    }

    /**
     * Only the ticket's id goes into the intent, so the detail screen receives no other field from
     * this list.
     */
    override fun navigateSupportTicketDetail(supportTicket: SupportTicketListContract.SupportTicket) {
        navigationController.navigateActivity(
            SupportTicketDetailActivity.createIntent(context, supportTicket.id)
        )
    }
}
