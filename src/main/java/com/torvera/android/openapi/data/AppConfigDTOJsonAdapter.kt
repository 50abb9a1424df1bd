/*
 * Converts AppConfigDTO to and from a JSON object whose single required key, "update_guidance",
 * carries an enum string. This adapter only matches field names and skips unknown keys. Turning
 * the string into an UpdateGuidance constant is left to the enum adapter fetched from Moshi at
 * construction. Reading tolerates extra keys, and writing emits only the one key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AppConfigDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfigDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("update_guidance")

    private val updateGuidanceAdapter: JsonAdapter<AppConfigDTO.UpdateGuidance> =
        moshi.adapter(AppConfigDTO.UpdateGuidance::class.java, emptySet(), "updateGuidance")

    public override fun fromJson(reader: JsonReader): AppConfigDTO {
        var updateGuidance: AppConfigDTO.UpdateGuidance? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> updateGuidance = updateGuidanceAdapter.fromJson(reader)
                        ?: throw unexpectedNull("updateGuidance", "update_guidance", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key makes missingProperty throw, because there is no default guidance to fall
        // back on.
        return AppConfigDTO(
            updateGuidance = updateGuidance ?: throw missingProperty("updateGuidance",
                    "update_guidance", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AppConfigDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("update_guidance")
        updateGuidanceAdapter.toJson(writer, value_.updateGuidance)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AppConfigDTO").append(')')
    }
}
