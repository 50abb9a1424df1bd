package com.torvera.android.activities.datastore.videoplaycounts

import androidx.datastore.preferences.protobuf.s_2

import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

import org.json.JSONObject

import yi.b_2

class PantryVideoPlayCountsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : VideoPlayCountsDataStore {

    override fun put(id: Long): b_2 {
        val bodyJson = JSONObject()
        // The id is sent twice: in the path and as a string field in the JSON body.
        bodyJson.put("id", id.toString())
        return apiClient.put("/v1/video_play_counts/$id", body = bodyJson.toString())
                .let { s_2.b(it, it) }
    }
}
