/*
 * Converts ActivityLogRequestBodyDTO to and from a JSON object with one required key, "events".
 * Reading walks the object once. It matches each name against a prebuilt option table and hands
 * the array to a nested list adapter taken from Moshi. Writing emits the same key through that
 * adapter. The list adapter is resolved once at construction and reused on every call.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ActivityLogRequestBodyDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityLogRequestBodyDTO>() {
    /**
     * Precomputed name table: selectName returns 0 for "events" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val listOfActivityLogDTOAdapter: JsonAdapter<List<ActivityLogDTO>>
        = moshi.adapter(Types.newParameterizedType(List::class.java, ActivityLogDTO::class.java),
        emptySet(), "events")

    public override fun fromJson(reader: JsonReader): ActivityLogRequestBodyDTO {
        var events: List<ActivityLogDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while an absent key only fails at construction
                // below; if "events" appears twice, the last value wins.
                0 -> events = listOfActivityLogDTOAdapter.fromJson(reader)
                        ?: throw unexpectedNull("events", "events", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivityLogRequestBodyDTO(
            events = events ?: throw missingProperty("events", "events", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ActivityLogRequestBodyDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfActivityLogDTOAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the built string, so the builder never has to grow.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ActivityLogRequestBodyDTO").append(')')
    }
}
