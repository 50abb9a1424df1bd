/*
 * Contract for sending a reply to a tsukurepo and getting the status code back.
 */
package com.torvera.android.activities.datastore.tsukureporeply

import com.torvera.android.activities.models.TsukurepoId

interface TsukurepoReplyDataStore {
    suspend fun postReply(tsukurepoId: TsukurepoId, replyBody: String): Int
}
