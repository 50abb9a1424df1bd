/*
 * Converts JSON objects to Geolocation values and back for Moshi, which finds this class by name
 * because Geolocation carries @JsonClass(generateAdapter = true). Reading walks the object once
 * and keeps each value in a local nullable, then builds the result only after the object is
 * closed. Writing emits the same three keys in a fixed order and passes numbers and text to
 * adapters taken from the Moshi instance at construction.
 */
package com.torvera.android.activities.datastore.kaimonogeolocation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeolocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Geolocation>() {
    /**
     * Index order must match the when branches in fromJson: latitude is 0, longitude 1,
     * city_district 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("latitude", "longitude", "city_district")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cityDistrict")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Geolocation {
        var latitude: Double? = null
        var longitude: Double? = null
        var cityDistrict: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value, so
            // {"latitude":1.0,"longitude":2.0,"city_district":"A","zip":"x"} still decodes. A
            // repeated known key overwrites the earlier value, and an explicit JSON null for a
            // known key fails at once.
            when (reader.selectName(options)) {
                0 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                2 -> cityDistrict = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cityDistrict", "city_district", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs after endObject, so a key that never appeared is reported as missing only once the
        // whole object has been consumed. The reader is passed so the error can carry its path.
        return Geolocation(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            cityDistrict = cityDistrict
                ?: throw Util.missingProperty("cityDistrict", "city_district", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Geolocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("city_district")
        stringAdapter.toJson(writer, value.cityDistrict)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Geolocation)"
}
