/*
 * Contract for storing a feature map locally: save it, read it back (which may throw IOException)
 * and delete it, plus a JSON payload that pairs the map with its save time.
 */
package com.torvera.android.activities.datasource.userfeatures

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.IOException

interface LocalUserFeaturesDataSource {
    fun saveData(featureMap: Map<String, Feature>)
    @Throws(IOException::class)
    fun getData(): Map<String, Feature>
    fun deleteData()

    @JsonClass(generateAdapter = true)
    data class FeaturePayLoad(
        @Json(name = "features") val featureMap: Map<String, Feature>,
        @Json(name = "timestamp") val timestamp: Long
    )
}
