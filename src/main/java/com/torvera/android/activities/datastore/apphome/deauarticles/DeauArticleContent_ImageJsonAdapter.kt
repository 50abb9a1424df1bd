/*
 * Converts between a JSON object and a DeauArticleContent.Image with Moshi, reading the five known
 * keys in any order and writing them back in a fixed order. fromJson collects each value into a
 * local nullable variable and builds the Image only after endObject, so a missing required key is
 * reported once the whole object has been read. The nested size object is handed to the adapter
 * Moshi resolves for Size, and type and url share one string adapter. Unknown keys are dropped, so
 * a round trip does not keep them.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.Image
import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.Image.Size
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    /**
     * selectName returns an entry's position in this list, and the when branches in fromJson match
     * on that position, so reordering the list without the branches would store values into the
     * wrong fields.
     */
    private val options = JsonReader.Options.of(
        "type",
        "id",
        "url",
        "caption",
        "size"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Unlike stringAdapter, this adapter's results are kept even when null, because caption is the
     * only optional field.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "caption"
    )

    private val sizeAdapter = moshi.adapter<Size>(
        Size::class.java,
        emptySet(),
        "size"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeauArticleContent.Image)"
    }

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        var type: String? = null
        var id: Long? = null
        var url: String? = null
        var caption: String? = null
        var size: Size? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so "type":"a" then "type":"b"
                // yields b. An explicit JSON null for a required field throws instead of being
                // kept.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader
                )
                3 -> caption = nullableStringAdapter.fromJson(reader)
                4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "size",
                    "size",
                    reader
                )
            }
        }
        reader.endObject()
        // For {"type":"image","id":7,"url":"u","size":{"width":640,"height":480}}, caption stays
        // null and the Image is built. Dropping "url" from that input makes missingProperty throw,
        // naming url.
        var result = Image(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            caption = caption,
            size = size ?: throw Util.missingProperty("size", "size", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("size")
        sizeAdapter.toJson(writer, value.size)
        writer.endObject()
    }
}
