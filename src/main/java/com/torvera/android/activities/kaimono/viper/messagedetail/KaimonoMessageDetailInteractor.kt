/*
 * Loads one support message from the data store by its id and maps it into the contract's
 * SupportMessage for the detail screen. The stored message becomes content, createdAt becomes
 * created, and the status is converted through toMessageStatus. Exceptions from the store are not
 * caught here and reach the caller.
 */
package com.torvera.android.activities.kaimono.viper.messagedetail

import com.torvera.android.activities.datastore.kaimonosupportmessages.KaimonoSupportMessagesDataStore
import com.torvera.android.activities.kaimono.toMessageStatus
import javax.inject.Inject

class KaimonoMessageDetailInteractor @Inject constructor(
    private val messagesDataStore: KaimonoSupportMessagesDataStore,
) : KaimonoMessageDetailContract.Interactor {

    override suspend fun fetchSupportMessage(supportMessageId: Long): KaimonoMessageDetailContract.SupportMessage {
        val supportMessage = messagesDataStore.fetchSupportMessage(supportMessageId)
        return KaimonoMessageDetailContract.SupportMessage(
            id = supportMessage.id,
            title = supportMessage.title,
            content = supportMessage.message,
            status = supportMessage.status.toMessageStatus(),
            created = supportMessage.createdAt
        )
    }
}
