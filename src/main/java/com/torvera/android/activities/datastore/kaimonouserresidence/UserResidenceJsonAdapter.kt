/*
 * Converts UserResidence to and from JSON with Moshi's streaming reader and writer. Reading stores
 * each recognised key in a nullable local and skips unknown keys. Only after the closing brace
 * does it require latitude and longitude, while city_district may be absent or null. Writing emits
 * the three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonouserresidence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserResidenceJsonAdapter(moshi: Moshi) : JsonAdapter<UserResidence>() {
    /**
     * selectName returns the position of a key in this list, so the when branches 0, 1 and 2 must
     * keep this same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("latitude", "longitude", "city_district")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cityDistrict")

    override fun toString(): String = "GeneratedJsonAdapter(UserResidence)"

    override fun fromJson(reader: JsonReader): UserResidence {
        var latitude: Double? = null
        var longitude: Double? = null
        var cityDistrict: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit null coordinate
                // throws instead of counting as absent.
                0 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("longitude", "longitude", reader)
                2 -> cityDistrict = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserResidence(
            latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw missingProperty("longitude", "longitude", reader),
            cityDistrict = cityDistrict
        )
    }

    override fun toJson(writer: JsonWriter, value: UserResidence?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        // With default writer settings a null district drops this name, so the output may have no
        // city_district key.
        writer.name("city_district")
        nullableStringAdapter.toJson(writer, value.cityDistrict)
        writer.endObject()
    }
}
