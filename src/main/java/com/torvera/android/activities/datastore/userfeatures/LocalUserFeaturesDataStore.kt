/*
 * Declares local storage for the feature map (save, delete, read) and a payload that pairs that
 * map with a long timestamp under the JSON keys features and timestamp.
 */
package com.torvera.android.activities.datastore.userfeatures

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

interface LocalUserFeaturesDataStore {
    fun saveData(data: Map<String, Features.Feature>)
    fun deleteData()
    fun getData(): Map<String, Features.Feature>

    @JsonClass(generateAdapter = true)
    data class FeaturePayLoad(
        @Json(name = "features")
        val featureMap: Map<String, Features.Feature>,

        @Json(name = "timestamp")
        val timestamp: Long
    )
}
