/*
 * Converts ImageDTO to and from a JSON object with three required keys, "type", "id" and "url",
 * handing each value to an adapter taken from the Moshi instance at construction. Reading collects
 * the values into nullable locals, skips keys it does not recognize, and builds the ImageDTO only
 * after the object closes. So an explicit null fails as soon as it is read, while an absent key
 * fails at the end. Writing always emits the three keys in that fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.net.URI

class ImageDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDTO>() {
    /**
     * The key order given to Options.of fixes the indices that selectName returns in fromJson: 0
     * is type, 1 is id, 2 is url.
     */
    private val options: JsonReader.Options
    private val typeAdapter: JsonAdapter<ImageDTO.ImageType>
    private val stringAdapter: JsonAdapter<String>
    private val URIAdapter: JsonAdapter<URI>

    init {
        val options =
            JsonReader.Options.of("type", "id", "url")
        this.options = options

        typeAdapter = moshi.adapter(
            ImageDTO.ImageType::class.java,
            emptySet(), "type"
        )

        stringAdapter = moshi.adapter(
            String::class.java,
            emptySet(), "id"
        )

        URIAdapter = moshi.adapter(URI::class.java, emptySet(), "url")
    }

    override fun fromJson(reader: JsonReader): ImageDTO {
        var type: ImageDTO.ImageType? = null
        var id: String? = null
        var url: URI? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index, or -1 for an unlisted key; for example
            // {"url":…,"extra":1} yields 2 and then -1.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)


                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)


                2 -> url = URIAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was present with a null value has already thrown inside the loop, so a local
        // still null here means the key never appeared.
        return ImageDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageDTO?) {
        // The adapter refuses null values; a caller that must write null wraps the adapter with
        // nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        URIAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(30)
            .append("GeneratedJsonAdapter(").append("ImageDTO").append(')')
            .toString()
    }
}
