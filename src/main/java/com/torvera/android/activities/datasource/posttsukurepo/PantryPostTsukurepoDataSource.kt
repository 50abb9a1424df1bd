/*
 * Pantry-backed PostTsukurepoDataSource holding an injected PantryApiClient. A helper turns each
 * post item into a JSONObject tagged by its "item_type".
 */
package com.torvera.android.activities.datasource.posttsukurepo

import com.torvera.android.activities.network.garage.PantryApiClient

import javax.inject.Inject

import org.json.JSONObject

class PantryPostTsukurepoDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : PostTsukurepoDataSource
{
    // The when covers both sealed subclasses, so adding a subclass forces a new branch here.
    private fun PostTsukurepoItem.toJsonObject(): JSONObject = when (this) {
        is PostTsukurepoItem.Photo -> {
            JSONObject().apply {
                put("item_type", "photo")
                put("data", data)
            }
        }
        is PostTsukurepoItem.Video -> {
            // Video writes only the type tag, since the Video object holds no fields.
            JSONObject().apply {
                put("item_type", "video")
            }
        }
    }
}
