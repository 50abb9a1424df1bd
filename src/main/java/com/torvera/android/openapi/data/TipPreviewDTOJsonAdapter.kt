/*
 * Reads and writes TipPreviewDTO as a JSON object, with one delegate adapter per field type taken
 * from the Moshi instance at construction. fromJson gathers values into locals in any input order
 * and checks the required fields only once the object has closed. toJson writes all five names in
 * a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TipPreviewDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TipPreviewDTO>() {

    /**
     * The index order here is what selectName returns: 0 id, 1 user_id, 2 title, 3
     * main_description, 4 images. Reordering it means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "user_id", "title",
        "main_description", "images"
    )

    /**
     * One Int adapter serves both id and user_id; the last argument only names the property in
     * lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfImageDTOAdapter: JsonAdapter<List<ImageDTO>> = moshi.adapter(Types.newParameterizedType(
            MutableList::class.java, ImageDTO::class.java), emptySet(), "images")

    override fun fromJson(reader: JsonReader): TipPreviewDTO {
        // Locals start null so that a key never seen can be told apart from one that was read; a
        // repeated key overwrites the earlier value.
        var id: Int? = null
        var userId: Int? = null
        var title: String? = null
        var mainDescription: String? = null
        var images: List<ImageDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)

                1 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user_id", reader)

                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> mainDescription = nullableStringAdapter.fromJson(reader)
                4 -> images = listOfImageDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images",
                            reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required id, user_id and images throw a missing-property error if absent, while title
        // and mainDescription may stay null; for example, {"id":1,"user_id":2,"images":[]} yields
        // null title and description.
        return TipPreviewDTO(id ?: throw Util.missingProperty("id", "id", reader),
                userId ?: throw Util.missingProperty("userId", "user_id", reader), title,
                mainDescription, images
                ?: throw Util.missingProperty("images", "images", reader))
    }

    override fun toJson(writer: JsonWriter, value: TipPreviewDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("main_description")
        nullableStringAdapter.toJson(writer, value.mainDescription)
        writer.name("images")
        listOfImageDTOAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TipPreviewDTO"})"
    }
}
