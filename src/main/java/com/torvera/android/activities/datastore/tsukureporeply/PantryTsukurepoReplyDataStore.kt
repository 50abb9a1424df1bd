/*
 * Posts a reply to a tsukurepo through the Pantry API client and suspends until the call
 * completes, returning the response's status code to the caller.
 */
package com.torvera.android.activities.datastore.tsukureporeply

import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.response.GarageResponse

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

import org.json.JSONObject

class PantryTsukurepoReplyDataStore @Inject constructor(private val pantryApiClient: PantryApiClient) : TsukurepoReplyDataStore {
    override suspend fun postReply(tsukurepoId: TsukurepoId, replyBody: String): Int {
        // The request body pairs the tsukurepo's version with the reply text under the keys
        // version and reply_body.
        val json = JSONObject().apply {
            put("version", tsukurepoId.tsukurepoVersion)
            put("reply_body", replyBody)
        }

        val response: GarageResponse = pantryApiClient
            .post("/v1/aggregated/tsukurepo/tsukurepos/" + tsukurepoId.value + "/reply", body = json.toString())
            .await()
        return response.statusCode
    }
}
