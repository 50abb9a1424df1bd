/*
 * Converts AwardDTO to and from JSON objects keyed "type", "name", "description" and "image".
 * Parsing collects each key in any order and skips unknown keys. It requires a non-null type, and
 * the other three fields stay null when absent or null. Writing emits all four names in a fixed
 * order using the same adapters.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AwardDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AwardDTO>() {

    /**
     * Positions 0 to 3 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "name", "description", "image")

    private val typeAdapter = moshi.adapter<AwardDTO.AwardType>(
        AwardDTO.AwardType::class.java,
        emptySet(),
        "type",
    )

    /**
     * This one String adapter serves both name and description.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "name",
    )

    private val nullableImageDTOAdapter = moshi.adapter<ImageDTO?>(
        ImageDTO::class.java,
        emptySet(),
        "image",
    )

    override fun fromJson(reader: JsonReader): AwardDTO {
        var type: AwardDTO.AwardType? = null
        var name: String? = null
        var description: String? = null
        var image: ImageDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "type" throws immediately rather than waiting for the
                // missing-property check.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableImageDTOAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // For example, {"name": "Gold"} leaves type null and throws a missing-property error.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return AwardDTO(type, name, description, image)
    }

    override fun toJson(writer: JsonWriter, value: AwardDTO?) {
        // Null values are rejected here; the nullSafe wrapper handles them.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"AwardDTO"})"
}
