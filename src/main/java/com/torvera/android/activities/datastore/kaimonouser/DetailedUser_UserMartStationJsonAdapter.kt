/*
 * Converts a UserMartStation to and from a JSON object whose station details sit under the key
 * location but fill the martStation property. Both id and location are required and non-null, and
 * unknown keys are skipped. toJson writes id and then location, and passes the station to the
 * adapter Moshi supplies for MartStation.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.torvera.android.activities.datastore.kaimonouser.DetailedUser.UserMartStation
import com.torvera.android.activities.datastore.kaimonouser.DetailedUser.UserMartStation.MartStation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedUser_UserMartStationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserMartStation>() {

    /**
     * selectName returns 1 for location, which is the martStation branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "location")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val martStationAdapter: JsonAdapter<UserMartStation.MartStation> =
        moshi.adapter(MartStation::class.java, emptySet(), "martStation")

    override fun fromJson(reader: JsonReader): UserMartStation {
        reader.beginObject()
        var id: Long? = null
        var martStation: UserMartStation.MartStation? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    martStation = martStationAdapter.fromJson(reader)
                            ?: throw unexpectedNull("martStation", "location", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are required; e.g. {"id": 5} throws missingProperty for martStation, with
        // location as the JSON key.
        return UserMartStation(
                id = id ?: throw missingProperty("id", "id", reader),
                martStation = martStation ?: throw missingProperty("martStation", "location",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserMartStation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        // The station is written back under location, so the output uses the same key that
        // fromJson reads.
        writer.name("location")
        martStationAdapter.toJson(writer, value.martStation)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("DetailedUser.UserMartStation").append(')')
        }
}
