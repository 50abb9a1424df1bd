/*
 * Converts UserCooksnapDeletedRecipeCooksnapDTO objects to and from seven-key JSON objects with
 * Moshi. fromJson collects each recognized key into a local and skips unrecognized ones. It builds
 * the DTO only after the closing brace, so required keys are checked once the whole object has
 * been read. toJson writes all seven keys back in a fixed order. Only body and edited_at may be
 * null or absent; the other five fail with unexpectedNull when null and with missingProperty when
 * absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserCooksnapDeletedRecipeCooksnapDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserCooksnapDeletedRecipeCooksnapDTO>() {
    /**
     * Positions 0 to 6 here are the branch numbers in fromJson. For example, "user" at index 5 is
     * read with userThumbnailDTOAdapter, a thumbnail type rather than the full user type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id",
        "body",
        "created_at",
        "edited_at",
        "user",
        "image",
    )
    private val userCooksnapTypeDTOAdapter: JsonAdapter<UserCooksnapTypeDTO> =
        moshi.adapter<UserCooksnapTypeDTO>(
            UserCooksnapTypeDTO::class.java,
            emptySet(),
            "type",
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id",
    )
    /**
     * Serves both body and edited_at, which keep whatever it returns, including null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "body",
    )
    /**
     * Used for created_at only, and a null result is rejected in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createdAt",
    )
    private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
        moshi.adapter(
            UserThumbnailDTO::class.java,
            emptySet(),
            "user",
        )
    private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(
        ImageDTO::class.java,
        emptySet(),
        "image",
    )

    /**
     * Expects the reader at the start of an object. Repeated keys overwrite the earlier value.
     */
    override fun fromJson(reader: JsonReader): UserCooksnapDeletedRecipeCooksnapDTO {
        var type: UserCooksnapTypeDTO? = null
        var id: Int? = null
        var body: String? = null
        var createdAt: String? = null
        var editedAt: String? = null
        var user: UserThumbnailDTO? = null
        var image: ImageDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name (-1) is left unread by selectName, so it is skipped together with
            // its value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = userCooksnapTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }

                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createdAt",
                        "created_at",
                        reader
                    )
                }

                4 -> {
                    editedAt = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    user = userThumbnailDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user",
                        "user",
                        reader
                    )
                }

                // For example, {"image": null} throws here at once, while an object with no
                // "image" key fails later, in the constructor call below.
                6 -> {
                    image = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image",
                        "image",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Named arguments make this call independent of the data class's parameter order.
        return UserCooksnapDeletedRecipeCooksnapDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            body = body,
            createdAt = createdAt ?: throw Util.missingProperty(
                "createdAt",
                "created_at",
                reader
            ),
            editedAt = editedAt,
            user = user ?: throw Util.missingProperty("user", "user", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserCooksnapDeletedRecipeCooksnapDTO?,
    ) {
        // Refuses null instead of emitting JSON null; nullable output needs the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        userCooksnapTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("edited_at")
        nullableStringAdapter.toJson(writer, value_.editedAt)
        writer.name("user")
        userThumbnailDTOAdapter.toJson(writer, value_.user)
        writer.name("image")
        imageDTOAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * The capacity of 58 is 21 for "GeneratedJsonAdapter(", 36 for the class name and 1 for ')',
     * so the builder never has to grow.
     */
    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter(")
                .append("UserCooksnapDeletedRecipeCooksnapDTO")
                .append(')')
        }
}
