/*
 * Converts a MartStation to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson walks the object's keys once, matches each against the options table and hands the
 * value to a per-type adapter built in the constructor. Values sit in nullable locals until the
 * object is closed, and only then is the MartStation built, so a missing required key fails after
 * the whole object is read. toJson writes the same six keys in a fixed order, so its output read
 * back through fromJson gives the same fields.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserMartStationResponse.UserMartStation.MartStation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KaimonoUserMartStationResponse_UserMartStation_MartStationJsonAdapter(moshi: Moshi) : JsonAdapter<MartStation>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 5
     * depend on this order; these snake_case keys differ from the Kotlin property names used in
     * error messages.
     */
    private val options = JsonReader.Options.of("id", "name", "latitude", "longitude", "require_passphrase", "location_map_icon_image")

    /**
     * Adapters for primitive types; the last argument is the property name Moshi uses when it
     * reports errors.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, setOf(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")
    /**
     * This one adapter serves both latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE, setOf(), "latitude")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, setOf(), "requirePassphrase")
    /**
     * Nullable because location_map_icon_image is optional: an absent key and an explicit null
     * both leave mapIcon null.
     */
    private val nullableMapIconAdapter: JsonAdapter<MartStation.MapIcon?> = moshi.adapter(MartStation.MapIcon::class.java, setOf(), "mapIcon")

    override fun fromJson(reader: JsonReader): MartStation {
        var id: Long? = null
        var name: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var requirePassphrase: Boolean? = null
        var mapIcon: MartStation.MapIcon? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options, so its name and value are skipped
            // and unknown fields are ignored; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required field becomes an unexpectedNull error
                    // that names both the Kotlin property and the JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                3 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
                4 -> {
                    requirePassphrase = booleanAdapter.fromJson(reader)
                    if (requirePassphrase == null) {
                        throw Util.unexpectedNull("requirePassphrase", "require_passphrase", reader)
                    }
                }
                5 -> mapIcon = nullableMapIconAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any required field still null here never appeared in the object; for example, a body
        // with only id and name fails on latitude first, because the arguments are checked in
        // order.
        return MartStation(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            latitude = latitude
                ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude
                ?: throw Util.missingProperty("longitude", "longitude", reader),
            requirePassphrase = requirePassphrase
                ?: throw Util.missingProperty("requirePassphrase", "require_passphrase", reader),
            mapIcon = mapIcon
        )
    }

    override fun toJson(writer: JsonWriter, value: MartStation?) {
        // This adapter rejects null instead of writing a JSON null, so callers that need nulls
        // wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("require_passphrase")
        booleanAdapter.toJson(writer, value.requirePassphrase)
        writer.name("location_map_icon_image")
        nullableMapIconAdapter.toJson(writer, value.mapIcon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KaimonoUserMartStationResponse.UserMartStation.MartStation)"
}
