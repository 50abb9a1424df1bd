/*
 * Reads and writes FeaturePayLoad as a JSON object with the keys "features" and "timestamp",
 * handing the map and the long to adapters taken from the supplied Moshi instance. fromJson
 * collects both fields while it scans the object and builds the payload only after the object
 * closes, so both keys must be present and non-null. toJson always writes both keys in that fixed
 * order.
 */
package com.torvera.android.activities.datasource.userfeatures

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocalUserFeaturesDataSource_FeaturePayLoadJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocalUserFeaturesDataSource.FeaturePayLoad>() {
    /**
     * Index order matters: selectName returns 0 for "features" and 1 for "timestamp", which
     * matches the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("features", "timestamp")

    private val mapOfStringFeatureAdapter: JsonAdapter<Map<String, Feature>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Feature::class.java
            ),
            emptySet(), "featureMap"
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "timestamp"
    )

    override fun fromJson(reader: JsonReader): LocalUserFeaturesDataSource.FeaturePayLoad {
        var featureMap: Map<String, Feature>? = null
        var _timestamp: Long? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins. An unknown key
        // gives -1 and is skipped together with its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> featureMap =
                    mapOfStringFeatureAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("featureMap", "features", reader)
                1 -> _timestamp =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected here, after endObject, so an object such as {"timestamp":
        // 5} fails as a missing "features" property.
        return LocalUserFeaturesDataSource.FeaturePayLoad(
            featureMap = featureMap
                ?: throw Util.missingProperty("featureMap", "features", reader),
            timestamp = _timestamp
                ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalUserFeaturesDataSource.FeaturePayLoad?) {
        // A null payload is rejected, so callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        mapOfStringFeatureAdapter.toJson(writer, value.featureMap)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("LocalUserFeaturesDataSource.FeaturePayLoad").append(')')
    }
}
