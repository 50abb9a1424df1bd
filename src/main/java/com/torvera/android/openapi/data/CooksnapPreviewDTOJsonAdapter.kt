/*
 * Converts CooksnapPreviewDTO values to and from JSON objects through Moshi's streaming reader and
 * writer. Each field gets a delegate adapter fetched once at construction. fromJson gathers values
 * into nullable locals, then checks that the six required ones arrived before building the DTO.
 * Only body and edited_at may be absent or null. toJson writes all eight keys in a fixed order
 * under their JSON names.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CooksnapPreviewDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CooksnapPreviewDTO>() {
    /**
     * Each name's position is the index selectName returns, so this order must match the when
     * branches in fromJson: 0 is type, 3 is created_at, 7 is image.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "body", "created_at", "edited_at",
            "user", "attachments", "image")

    private val typeAdapter: JsonAdapter<CooksnapPreviewDTO.PreviewType> =
            moshi.adapter(CooksnapPreviewDTO.PreviewType::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * This has the same String type as nullableStringAdapter, but created_at is required, so
     * fromJson itself rejects a null result from this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
            moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")

    private val listOfFeedCommentAttachmentDTOAdapter: JsonAdapter<List<FeedCommentAttachmentDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FeedCommentAttachmentDTO::class.java),
            emptySet(), "attachments")

    private val imageDTOAdapter: JsonAdapter<ImageDTO> =
            moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    /**
     * Capacity 40 fits exactly: 21 characters for "GeneratedJsonAdapter(", 18 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CooksnapPreviewDTO").append(')')
    }

    /**
     * Accepts keys in any order. A key repeated in the object keeps its last value. A required key
     * set to JSON null fails at once through unexpectedNull, while one that never appears fails
     * through missingProperty after the object closes.
     */
    override fun fromJson(reader: JsonReader): CooksnapPreviewDTO {
        var type: CooksnapPreviewDTO.PreviewType? = null
        var id: Int? = null
        var body: String? = null
        var createdAt: String? = null
        var editedAt: String? = null
        var user: UserThumbnailDTO? = null
        var attachments: List<FeedCommentAttachmentDTO>? = null
        var image: ImageDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options and leaves it unconsumed, which is
            // why that branch skips the name before the value.
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // There is no null check here: a JSON null body stays null and reaches the
                // constructor as is.
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                    }
                }
                4 -> editedAt = nullableStringAdapter.fromJson(reader)
                5 -> {
                    user = userThumbnailDTOAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                6 -> {
                    attachments =
                            listOfFeedCommentAttachmentDTOAdapter.fromJson(reader)
                    if (attachments == null) {
                        throw Util.unexpectedNull("attachments", "attachments",
                                reader)
                    }
                }
                7 -> {
                    image = imageDTOAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These are checked in this fixed order, so when several required keys are missing, only
        // the first of type, id, created_at, user, attachments and image is reported.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader)
        }
        if (user == null) {
            throw Util.missingProperty("user", "user", reader)
        }
        if (attachments == null) {
            throw Util.missingProperty("attachments", "attachments", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        // After the checks, smart casts let every required local be passed to the constructor as
        // non-null.
        return CooksnapPreviewDTO(
            type = type,
            id = id,
            body = body,
            createdAt = createdAt,
            editedAt = editedAt,
            user = user,
            attachments = attachments,
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, value_: CooksnapPreviewDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("body")
        // body and edited_at are named even when null; whether the null pair appears in the output
        // depends on the writer's null handling.
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("edited_at")
        nullableStringAdapter.toJson(writer, value_.editedAt)
        writer.name("user")
        userThumbnailDTOAdapter.toJson(writer, value_.user)
        writer.name("attachments")
        listOfFeedCommentAttachmentDTOAdapter.toJson(writer, value_.attachments)
        writer.name("image")
        imageDTOAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
