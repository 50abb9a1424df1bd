/*
 * Loads all tickets or one by id, and submits a draft, each as an RxJava Single.
 */
package com.torvera.android.activities.datastore.supportticket

import io.reactivex.Single

interface SupportTicketDataStore {
    fun getTickets(): Single<List<SupportTicket>>
    fun getTicket(id: Long): Single<SupportTicket>
    fun postTicket(supportTicketDraft: SupportTicketDraft): Single<SupportTicket>
}
