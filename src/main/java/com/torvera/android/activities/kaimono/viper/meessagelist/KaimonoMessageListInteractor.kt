/*
 * Loads support messages from the data store and turns each record into the contract's
 * SupportMessage. It copies id, title and creation time unchanged and converts the status with
 * toMessageStatus. The result keeps the data store's order and count.
 */
package com.torvera.android.activities.kaimono.viper.meessagelist

import com.torvera.android.activities.datastore.kaimonosupportmessages.KaimonoSupportMessagesDataStore
import com.torvera.android.activities.kaimono.toMessageStatus
import javax.inject.Inject

internal class KaimonoMessageListInteractor @Inject constructor(
    private val supportMessagesDataStore: KaimonoSupportMessagesDataStore,
) : KaimonoMessageListContract.Interactor {
    /**
     * Suspends while the data store call runs. Any exception thrown by that call reaches the
     * caller.
     */
    override suspend fun fetchAndCheckSupportMessages(): List<KaimonoMessageListContract.SupportMessage> =
        supportMessagesDataStore.fetchAndCheckSupportMessages().map { message ->
            KaimonoMessageListContract.SupportMessage(
                id = message.id,
                title = message.title,
                status = message.status.toMessageStatus(),
                createdAt = message.createdAt,
            )
        }
}
