/*
 * Carries out the interactor by reading and deleting support contacts through
 * SupportContactRepository. It turns a fetched contact into a SeriousMessage with the same id,
 * title, body, link and link text.
 */
package com.torvera.android.activities.usersupport.viper.seriousmessage

import com.torvera.android.activities.datastore.supportcontact.SupportContact
import com.torvera.android.activities.datastore.supportcontact.SupportContactRepository
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

internal class SeriousMessageInteractor @Inject constructor(
    private val supportContactRepository: SupportContactRepository
) : SeriousMessageContract.Interactor {

    override fun fetchSeriousMessage(seriousMessageId: String?): Single<SeriousMessageContract.SeriousMessage> {
        // The nullable id is passed through unchanged, and toSingle makes the caller see either
        // one message or an error.
        return supportContactRepository.getSupportContact(seriousMessageId)
            .toSingle()
            .map { transform(it) }
    }

    override fun deleteSeriousMessage(seriousMessageId: String): Completable =
        supportContactRepository.deleteSupportContact(seriousMessageId)

    private fun transform(supportContact: SupportContact): SeriousMessageContract.SeriousMessage =
        SeriousMessageContract.SeriousMessage(
            supportContact.id,
            supportContact.title,
            supportContact.body,
            supportContact.link,
            supportContact.linkText
        )
}
