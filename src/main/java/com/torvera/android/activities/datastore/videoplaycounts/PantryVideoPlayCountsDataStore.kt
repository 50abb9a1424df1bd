/*
 * Reports a video play to the server with a PUT request and passes only success or failure back to
 * the caller.
 */
package com.torvera.android.activities.datastore.videoplaycounts


import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

import org.json.JSONObject

import io.reactivex.Completable

class PantryVideoPlayCountsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : VideoPlayCountsDataStore {

    override fun put(id: Long): Completable {
        val bodyJson = JSONObject()
        // The id goes into the body as a JSON string rather than a number.
        bodyJson.put("id", id.toString())
        // ignoreElement discards the response, so errors from the client still propagate.
        return apiClient.put("/v1/video_play_counts/$id", body = bodyJson.toString())
                .ignoreElement()
    }
}
