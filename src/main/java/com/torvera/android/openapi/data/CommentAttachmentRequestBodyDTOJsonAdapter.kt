/*
 * Reads and writes CommentAttachmentRequestBodyDTO as a JSON object with one key. fromJson keeps
 * imageId null until image_id is seen and skips any other key. After the object closes it throws
 * if image_id never appeared. toJson writes only image_id.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentAttachmentRequestBodyDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommentAttachmentRequestBodyDTO>() {
    /**
     * selectName returns 0 for image_id and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imageId")

    override fun fromJson(reader: JsonReader): CommentAttachmentRequestBodyDTO {
        var imageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageId = stringAdapter.fromJson(reader)
                    if (imageId == null) {
                        // An explicit null, as in {"image_id": null}, fails here and never reaches
                        // the missing-key check.
                        throw Util.unexpectedNull("imageId", "image_id", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached for an empty object {} or for one that holds only unknown keys.
        if (imageId == null) {
            throw Util.missingProperty("imageId", "image_id", reader)
        }
        return CommentAttachmentRequestBodyDTO(
            imageId = imageId
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentAttachmentRequestBodyDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_id")
        stringAdapter.toJson(writer, value_.imageId)
        writer.endObject()
    }

    /**
     * 53 is 21 prefix characters, plus 31 for the class name, plus 1 for ')'.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CommentAttachmentRequestBodyDTO").append(')')
    }
}
