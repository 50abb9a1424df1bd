package com.torvera.android.activities.oshibori.client

import com.torvera.android.activities.oshibori.api.RequestManager
import com.torvera.android.activities.oshibori.api.response.OshiboriResponse
import com.torvera.android.activities.oshibori.exceptions.ReceivedEmptyDataException
import com.squareup.moshi.Moshi

class OshiboriClient(
    private val requestManager: RequestManager,
) {

    /**
     * Never throws Exception subtypes: a failed request, bad JSON or a JSON null body all come
     * back as Error holding the cause.
     */
    suspend fun request(pushId: String): OshiboriResource {
        try {
            val json = requestManager.request(pushId)
            val data = moshi.adapter(OshiboriResponse::class.java).fromJson(json)
                ?: throw ReceivedEmptyDataException()

            return OshiboriResource.Success(data)
        } catch (e: Exception) {
            return OshiboriResource.Error(e)
        }
    }

    companion object {
        /**
         * One Moshi instance is shared by every client.
         */
        private val moshi = Moshi.Builder().build()
    }
}
