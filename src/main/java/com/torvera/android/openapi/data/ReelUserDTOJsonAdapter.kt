/*
 * Converts ReelUserDTO to and from a JSON object with Moshi, using child adapters it gets from the
 * Moshi instance when it is built. fromJson reads the object one name at a time, matches each name
 * against options, and stores each value in a local nullable variable. The DTO is built only after
 * endObject, so the order of keys in the input does not matter. id, name and torvera_id must be
 * present and non-null; image and location may be missing or null. toJson writes the five keys in
 * a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReelUserDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ReelUserDTO>() {
    /**
     * Indexes from selectName follow this list: 0 id, 1 name, 2 image, 3 torvera_id, 4 location.
     * Reordering it without the when branches puts values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image", "torvera_id", "location")

    /**
     * Gives id as a non-null Int; fromJson turns a JSON null from it into an error rather than a
     * default of zero.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This non-null adapter is shared by name and torvera_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Nullable adapter, so a JSON null for image becomes a null field instead of an error.
     */
    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    /**
     * Nullable counterpart of stringAdapter, used only for location, so a null location is
     * accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "location")

    /**
     * If a key appears twice, the later value wins, because each branch simply reassigns its
     * variable.
     */
    override fun fromJson(reader: JsonReader): ReelUserDTO {
        var id: Int? = null
        var name: String? = null
        var image: ImageDTO? = null
        var torveraId: String? = null
        var location: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails here through unexpectedNull; a key that is
                // absent fails later, through missingProperty, when the DTO is built.
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> image = nullableImageDTOAdapter.fromJson(reader)
                3 -> torveraId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("torveraId", "torvera_id", reader)
                4 -> location = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the unmatched name and skipValue
                    // consumes its whole value, however deeply nested, so the loop resumes at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5,"name":"a","image":null,"torvera_id":"t"} gives image and location as
        // null, while the same input without torvera_id throws missingProperty.
        return ReelUserDTO(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            image = image,
            torveraId = torveraId ?: throw missingProperty("torveraId", "torvera_id", reader),
            location = location
        )
    }

    /**
     * Rejects a null value with NullPointerException; callers that must write null wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ReelUserDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value.image)
        writer.name("torvera_id")
        stringAdapter.toJson(writer, value.torveraId)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    /**
     * The capacity 33 equals the length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "ReelUserDTO" is 11, and ")" is 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ReelUserDTO").append(')')
    }
}
