/*
 * Converts ImageUploadResultDTO to and from a JSON object whose one key, "result", holds a nested
 * image object. The nested value is read and written by the ImageDTO adapter that Moshi supplies,
 * so that adapter's rules apply to the inner object. Unknown keys are skipped, an explicit null
 * result fails as soon as it is read, and an absent result fails only after the object closes.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageUploadResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ImageUploadResultDTO>() {
    private val options: JsonReader.Options
    private val imageDTOAdapter: JsonAdapter<ImageDTO>

    init {
        // Index 0 in the when block of fromJson stands for "result".
        val options = JsonReader.Options.of("result")
        this.options = options

        imageDTOAdapter = moshi.adapter(
            ImageDTO::class.java,
            emptySet(), "result"
        )
    }

    override fun fromJson(reader: JsonReader): ImageUploadResultDTO {
        var result: ImageDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "result" appears twice, the later value overwrites the earlier one, and both
                // must be non-null.
                0 -> result = imageDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageUploadResultDTO(
            result = result ?: throw Util.missingProperty(
                "result", "result", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageUploadResultDTO?) {
        // Writing a null wrapper is refused here; wrap the adapter with nullSafe to permit it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        imageDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("ImageUploadResultDTO").append(')')
            .toString()
    }
}
