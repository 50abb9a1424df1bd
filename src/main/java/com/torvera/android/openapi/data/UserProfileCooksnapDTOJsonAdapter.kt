/*
 * Converts between JSON objects and UserProfileCooksnapDTO with Moshi. The constructor asks Moshi
 * once for an adapter per field type. fromJson walks the object key by key, matches names through
 * options and keeps each value in a local, building the DTO only after the closing brace. Required
 * fields fail when read as null and again if never seen. toJson writes the eight keys back in a
 * fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserProfileCooksnapDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfileCooksnapDTO>() {
    /**
     * selectName returns the position in this list, and that position must match the branches in
     * fromJson. Moving a name would route its value into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id",
        "body",
        "created_at",
        "edited_at",
        "user",
        "attachments",
        "recipe",
    )

    private val userProfileCooksnapTypeEnumDTOAdapter: JsonAdapter<UserProfileCooksnapType> =
        moshi.adapter(
            UserProfileCooksnapType::class.java,
            emptySet(),
            "type",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id",
    )

    /**
     * Shared by body and edited_at, both of which keep a JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "body",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createdAt",
    )

    private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> = moshi.adapter(
        UserThumbnailDTO::class.java,
        emptySet(),
        "user",
    )

    /**
     * Built as a parameterized List type so that Moshi resolves the adapter for each
     * CommentAttachmentDTO element.
     */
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
        moshi.adapter(
            RecipeAndAuthorPreviewDTO::class.java,
            emptySet(),
            "recipe",
        )

    override fun fromJson(reader: JsonReader): UserProfileCooksnapDTO {
        // Each local starts as null, so after the loop null means the key never appeared. For body
        // and edited_at it can also mean the key appeared with a null value.
        var type: UserProfileCooksnapType? = null
        var id: Int? = null
        var body: String? = null
        var createdAt: String? = null
        var editedAt: String? = null
        var user: UserThumbnailDTO? = null
        var attachments: List<CommentAttachmentDTO>? = null
        var recipe: RecipeAndAuthorPreviewDTO? = null
        reader.beginObject()
        // A key seen twice keeps its last value, since each branch overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the next selectName would
                    // land on a bare value.
                    reader.skipValue()
                }
                0 -> {
                    // A present but null type throws here, reporting both the Kotlin name and the
                    // JSON key, before the rest of the object is read.
                    type = userProfileCooksnapTypeEnumDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                }
                4 -> {
                    editedAt = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    user = userThumbnailDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                }
                6 -> {
                    attachments = listOfCommentAttachmentDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachments", "attachments", reader)
                }
                7 -> {
                    recipe = recipeAndAuthorPreviewDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                }
            }
        }
        reader.endObject()
        // Missing required keys are checked only after the whole object has been consumed. For
        // example, an object with every key except recipe is read to its end and then throws for
        // recipe.
        return UserProfileCooksnapDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            body = body,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            editedAt = editedAt,
            user = user ?: throw Util.missingProperty("user", "user", reader),
            attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserProfileCooksnapDTO?) {
        // Null input is rejected rather than written as JSON null, so callers holding a nullable
        // DTO wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in this order whatever order they arrived in. body and edited_at are passed
        // on even when null, leaving the writer to decide how to emit them.
        writer.beginObject()
        writer.name("type")
        userProfileCooksnapTypeEnumDTOAdapter.toJson(writer, value.type)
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

    /**
     * The capacity of 44 equals the length of the text built below, so the builder never grows.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserProfileCooksnapDTO").append(')')
    }
}
