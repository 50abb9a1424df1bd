/*
 * Converts between JSON objects and CooksnapDTO values for Moshi. fromJson walks the object's keys
 * and routes each known key to the adapter for that property's type, then builds the DTO once the
 * object is closed. toJson writes all eight properties back under their snake_case keys in a fixed
 * order. The property adapters are looked up once from the Moshi instance given to the
 * constructor, and both directions share them. A required property fails with a JsonDataException
 * when its key carries JSON null or never appears; body and edited_at may be null or absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CooksnapDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CooksnapDTO>() {
    /**
     * Key names in index order. selectName returns the position of a match in this list, so the
     * when branches in fromJson must keep the same numbering (type is 0, recipe is 7).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "id",
            "body",
            "created_at",
            "edited_at",
            "user",
            "attachments",
            "recipe",
        )

    private val typeAdapter: JsonAdapter<CooksnapDTO.CooksnapType> =
        moshi.adapter(CooksnapDTO.CooksnapType::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    /**
     * Shared by body and edited_at, the only two properties that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "body")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> =
        moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")

    private val listOfCommentAttachmentDTOAdapter: JsonAdapter<List<CommentAttachmentDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CommentAttachmentDTO::class.java,
            ),
            emptySet(),
            "attachments",
        )

    private val recipeAndAuthorPreviewDTOAdapter: JsonAdapter<RecipeAndAuthorPreviewDTO> =
        moshi.adapter(RecipeAndAuthorPreviewDTO::class.java, emptySet(), "recipe")

    override fun toString(): String = "GeneratedJsonAdapter(CooksnapDTO)"

    override fun fromJson(reader: JsonReader): CooksnapDTO {
        // Each property starts as null, so after the loop a null means the key never appeared. A
        // later duplicate key overwrites an earlier value.
        var type: CooksnapDTO.CooksnapType? = null
        var id: Int? = null
        var body: String? = null
        var createdAt: String? = null
        var editedAt: String? = null
        var user: UserThumbnailDTO? = null
        var attachments: List<CommentAttachmentDTO>? = null
        var recipe: RecipeAndAuthorPreviewDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // No match: selectName did not consume the name, so both the name and its
                    // value are skipped. Unknown keys therefore pass without error.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required key throws at once, naming both the Kotlin property
                // and the JSON key.
                0 ->
                    type =
                        typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )

                1 ->
                    id =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                // Nullable property: JSON null is stored as null and no error is raised.
                2 -> body = nullableStringAdapter.fromJson(reader)

                3 ->
                    createdAt =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "createdAt",
                                "created_at",
                                reader,
                            )

                4 -> editedAt = nullableStringAdapter.fromJson(reader)

                5 ->
                    user =
                        userThumbnailDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "user",
                                "user",
                                reader,
                            )

                6 ->
                    attachments =
                        listOfCommentAttachmentDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "attachments",
                                "attachments",
                                reader,
                            )

                7 ->
                    recipe =
                        recipeAndAuthorPreviewDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "recipe",
                                "recipe",
                                reader,
                            )
            }
        }
        // Required keys are checked only after the whole object is read. For input that lacks
        // recipe, the error comes from missingProperty below rather than from inside the loop.
        reader.endObject()
        return CooksnapDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            body = body,
            createdAt =
                createdAt ?: throw Util.missingProperty(
                    "createdAt",
                    "created_at",
                    reader,
                ),
            editedAt = editedAt,
            user = user ?: throw Util.missingProperty("user", "user", reader),
            attachments =
                attachments ?: throw Util.missingProperty(
                    "attachments",
                    "attachments",
                    reader,
                ),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CooksnapDTO?,
    ) {
        // Nulls are rejected here, so callers that need to write a null CooksnapDTO must use this
        // adapter's nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Keys are written in the same order as the options list, with created_at and edited_at
        // spelled as JSON keys rather than as the Kotlin property names.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("edited_at")
        nullableStringAdapter.toJson(writer, value.editedAt)
        writer.name("user")
        userThumbnailDTOAdapter.toJson(writer, value.user)
        writer.name("attachments")
        listOfCommentAttachmentDTOAdapter.toJson(writer, value.attachments)
        writer.name("recipe")
        recipeAndAuthorPreviewDTOAdapter.toJson(writer, value.recipe)
        writer.endObject()
    }
}
