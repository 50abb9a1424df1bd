/*
 * Converts the user_location object, which is a record id plus its mart station, between JSON and
 * UserMartStation. The JSON key location fills the Kotlin property martStation, so error messages
 * name both. The id uses Moshi's primitive long adapter. The station is decoded by the MartStation
 * adapter that Moshi provides, which in turn enforces that class's own required fields. Both keys
 * are required and neither may be null.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KaimonoUserMartStationResponse_UserMartStationJsonAdapter(moshi: Moshi) :
    JsonAdapter<KaimonoUserMartStationResponse.UserMartStation>() {
    /**
     * Indexes 0 and 1 select the id and location branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "location")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, setOf(),
        "id")

    /**
     * The type is non-null, so a null result on read raises an error instead of being stored.
     */
    private val martStationAdapter:
            JsonAdapter<KaimonoUserMartStationResponse.UserMartStation.MartStation> =
        moshi.adapter(KaimonoUserMartStationResponse.UserMartStation.MartStation::class.java, setOf(),
        "martStation")

    override fun fromJson(reader: JsonReader): KaimonoUserMartStationResponse.UserMartStation {
        var id: Long? = null
        var martStation: KaimonoUserMartStationResponse.UserMartStation.MartStation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result for either key fails at once with unexpectedNull, instead of
                // waiting for the missing-property check after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> martStation = martStationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("martStation", "location", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is checked first, so {"location":{…}} fails on id, while {"id":5} fails on
        // martStation with JSON key location.
        return KaimonoUserMartStationResponse.UserMartStation(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            martStation = martStation ?: throw Util.missingProperty("martStation", "location", reader)
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: KaimonoUserMartStationResponse.UserMartStation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output uses the JSON names, so location is written instead of martStation, always in the
        // order id and then location.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("location")
        martStationAdapter.toJson(writer, value_.martStation)
        writer.endObject()
    }

    override fun toString(): String = buildString(67) {
            append("GeneratedJsonAdapter(").append("KaimonoUserMartStationResponse.UserMartStation").append(')') }
}
