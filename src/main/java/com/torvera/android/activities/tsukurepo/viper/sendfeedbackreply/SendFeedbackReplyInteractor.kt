/*
 * Sends a reply for a tsukurepo id through the reply data store and returns the outcome as a
 * Result.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import com.torvera.android.activities.datastore.tsukureporeply.TsukurepoReplyDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.TsukurepoId
import javax.inject.Inject

class SendFeedbackReplyInteractor @Inject constructor(
    private val tsukurepoReplyDataStore: TsukurepoReplyDataStore
) : SendFeedbackReplyContract.Interactor {
    override suspend fun sendReply(id: TsukurepoId, reply: String): Result<Int> =
        suspendRunCatching {
            // A success carries whatever postReply returns; failures come back in the Result that
            // suspendRunCatching builds.
            tsukurepoReplyDataStore.postReply(id, reply)
        }
}
