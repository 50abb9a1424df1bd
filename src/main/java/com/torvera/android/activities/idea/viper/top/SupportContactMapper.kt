/*
 * Maps a latest support contact to the banner the screen shows, by the contact's category: ticket
 * notifications become a SupportTicket, support contacts a SeriousMessage, and any other category
 * completes empty.
 */
package com.torvera.android.activities.idea.viper.top

import com.torvera.android.activities.datasource.supportcontact.LatestSupportContact
import io.reactivex.Maybe
import io.reactivex.functions.Function

class SupportContactMapper(private val interactor: IdeaTopInteractor) : Function<LatestSupportContact, Maybe<IdeaTopContract.DeviceBanner>> {
    override fun apply(t: LatestSupportContact): Maybe<IdeaTopContract.DeviceBanner> = t.run {
        when (supportContact.category) {
            "zendesk_notification" -> {
                // replaceAll keeps only group 1, e.g. a link ending in support_tickets/42 gives
                // "42"; a link that doesn't match comes back unchanged, so toLongOrNull yields
                // null and the ticket id becomes -1, as does a non-numeric contact id.
                interactor.supportTicketsPattern
                        .matcher(supportContact.link)
                        .replaceAll("$1")
                        .toLongOrNull().let { ticketId ->
                            IdeaTopContract.DeviceBanner.SupportTicket(ticketId
                                    ?: -1,
                                    supportContact.id.toLongOrNull() ?: -1,
                                    supportContact.title
                            ).let { deviceBanner ->
                                Maybe.just<IdeaTopContract.DeviceBanner>(deviceBanner)
                            }
                        }
            }

            "support_contact" -> Maybe.just<IdeaTopContract.DeviceBanner>(IdeaTopContract.DeviceBanner.SeriousMessage(supportContact.title, isNew))

            else -> Maybe.empty()
        }
    }
}
