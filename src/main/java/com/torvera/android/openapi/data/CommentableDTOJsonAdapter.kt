/*
 * Converts CommentableDTO to and from a JSON object by passing each property to an adapter that
 * Moshi supplies once, in the constructor. fromJson gathers values into local nullable variables
 * as keys arrive in any order, and builds the DTO only after the whole object has been read. A
 * required field that is explicitly null fails at once, and one that is absent fails after the
 * object ends; both exceptions name the field. toJson writes all six keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@Suppress("MemberVisibilityCanBePrivate", "unused")
class CommentableDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommentableDTO>() {

    /**
     * Each name's position here, 0 to 5, is the index that selectName returns and that the when
     * branches below match, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "model", "heading",
            "user", "image")

    private val typeAdapter: JsonAdapter<CommentableDTO.CommentableType> =
            moshi.adapter(CommentableDTO.CommentableType::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val modelAdapter: JsonAdapter<CommentableDTO.CommentableModel> =
            moshi.adapter(CommentableDTO.CommentableModel::class.java, emptySet(), "model")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "heading")

    private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
            moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")

    private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
            moshi.adapter(ImageDTO::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): CommentableDTO {
        // Null in these locals means the key has not been seen yet; for required fields it is
        // checked only after endObject.
        var type: CommentableDTO.CommentableType? = null
        var id: Int? = null
        var model: CommentableDTO.CommentableModel? = null
        var heading: String? = null
        var user: UserThumbnailDTO? = null
        var image: ImageDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a key not in options, such as "extra", selectName returns -1 without consuming
            // the name, which is why skipName must run before skipValue.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                        reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                2 -> model = modelAdapter.fromJson(reader) ?: throw unexpectedNull("model", "model",
                        reader)
                // heading and image accept both an absent key and an explicit JSON null, and
                // either case leaves them null.
                3 -> heading = nullableStringAdapter.fromJson(reader)
                4 -> user = userThumbnailDTOAdapter.fromJson(reader) ?: throw unexpectedNull("user",
                        "user", reader)
                5 -> image = nullableImageDTOAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Because presence is checked only here, a repeated key just overwrites the earlier value,
        // and the last one wins.
        return CommentableDTO(
            type = type ?: throw missingProperty("type", "type", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            model = model ?: throw missingProperty("model", "model", reader),
            heading = heading,
            user = user ?: throw missingProperty("user", "user", reader),
            image = image
        )
    }

    /**
     * This adapter rejects a null DTO itself; nullable properties such as heading are still passed
     * to their nullable adapters, and the writer's serializeNulls setting decides whether their
     * keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: CommentableDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("model")
        modelAdapter.toJson(writer, value_.model)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("user")
        userThumbnailDTOAdapter.toJson(writer, value_.user)
        writer.name("image")
        nullableImageDTOAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of "GeneratedJsonAdapter(CommentableDTO)": 21 for the
     * prefix, 14 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CommentableDTO").append(')')
    }
}
