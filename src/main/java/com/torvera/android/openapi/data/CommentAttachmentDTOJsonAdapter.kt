/*
 * Converts CommentAttachmentDTO to and from a JSON object with Moshi. fromJson scans the object
 * once, matches each key against options, and passes each value to a child adapter that was
 * resolved when this adapter was built. Every field waits in a nullable local until the object
 * closes, and any field still missing then is rejected, so a returned DTO has all five values.
 * toJson writes the five keys back in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentAttachmentDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommentAttachmentDTO>() {
    /**
     * The position of each name here is the index selectName returns below: type=0, id=1, image=2,
     * comment_id=3, cursor=4. Reordering this list shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "image",
        "comment_id", "cursor")

    private val typeAdapter: JsonAdapter<CommentAttachmentDTO.AttachmentType> =
        moshi.adapter(CommentAttachmentDTO.AttachmentType::class.java, emptySet(), "type")

    /**
     * One Int adapter serves both id and comment_id; as the primitive Int adapter, it accepts only
     * JSON numbers that fit an int exactly.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
        emptySet(), "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cursor")

    override fun fromJson(reader: JsonReader): CommentAttachmentDTO {
        // Null here means not yet seen, which lets the checks after endObject tell an absent key
        // from a present one.
        var type: CommentAttachmentDTO.AttachmentType? = null
        var id: Int? = null
        var image: ImageDTO? = null
        var commentId: Int? = null
        var cursor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        // An explicit JSON null fails at once: {"type": null} throws a
                        // JsonDataException naming type and the reader path.
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    image = imageDTOAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                3 -> {
                    commentId = intAdapter.fromJson(reader)
                    if (commentId == null) {
                        throw Util.unexpectedNull("commentId", "comment_id", reader)
                    }
                }
                4 -> {
                    cursor = stringAdapter.fromJson(reader)
                    if (cursor == null) {
                        throw Util.unexpectedNull("cursor", "cursor", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped together with its entire value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, checked in declaration order, so an object lacking
        // both id and cursor reports id.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (commentId == null) {
            throw Util.missingProperty("commentId", "comment_id", reader)
        }
        if (cursor == null) {
            throw Util.missingProperty("cursor", "cursor", reader)
        }
        return CommentAttachmentDTO(
            type = type,
            id = id,
            image = image,
            commentId = commentId,
            cursor = cursor
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentAttachmentDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("image")
        imageDTOAdapter.toJson(writer, value_.image)
        writer.name("comment_id")
        intAdapter.toJson(writer, value_.commentId)
        writer.name("cursor")
        stringAdapter.toJson(writer, value_.cursor)
        writer.endObject()
    }

    /**
     * Capacity 42 is 21 characters for the prefix, 20 for the class name and 1 for the closing
     * parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CommentAttachmentDTO").append(')')
    }
}
