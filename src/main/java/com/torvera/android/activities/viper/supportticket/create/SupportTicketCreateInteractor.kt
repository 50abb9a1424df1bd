/*
 * Interactor for ticket creation that gets a SupportTicketDataSource by injection and keeps it in
 * a private field, adding no other members.
 */
package com.torvera.android.activities.viper.supportticket.create

import com.torvera.android.activities.datasource.supportticket.SupportTicketDataSource

import javax.inject.Inject

class SupportTicketCreateInteractor @Inject constructor(
        private val dataSource: SupportTicketDataSource
) : SupportTicketCreateContract.Interactor {
}
