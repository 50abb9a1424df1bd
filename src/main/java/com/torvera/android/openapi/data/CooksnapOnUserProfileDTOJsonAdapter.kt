/*
 * Reads and writes CooksnapOnUserProfileDTO as JSON for Moshi in the same way as the cooksnap
 * adapter, but without a type key, so it handles seven keys. fromJson collects values into local
 * variables while walking the object and checks the required ones after endObject. toJson emits
 * every property in option order. The adapter for each property type is resolved once from the
 * constructor's Moshi instance and reused on every call.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CooksnapOnUserProfileDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CooksnapOnUserProfileDTO>() {
    /**
     * Index order matters: id is 0 and recipe is 6, and the when in fromJson dispatches on these
     * indices, so inserting a key means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "body",
            "created_at",
            "edited_at",
            "user",
            "attachments",
            "recipe",
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Used for both body and edited_at; unlike the other adapters, its results are stored without
     * a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "body",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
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

    override fun toString(): String = "GeneratedJsonAdapter(CooksnapOnUserProfileDTO)"

    override fun fromJson(reader: JsonReader): CooksnapOnUserProfileDTO {
        // Local holders start null. After the loop, a null in a required holder can only mean the
        // key was absent, since an explicit JSON null would already have thrown.
        var id: Int? = null
        var body: String? = null
        var createdAt: String? = null
        var editedAt: String? = null
        var user: UserThumbnailDTO? = null
        var attachments: List<CommentAttachmentDTO>? = null
        var recipe: RecipeAndAuthorPreviewDTO? = null

        reader.beginObject();
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped; extra keys are thus ignored.
                    reader.skipName();
                    reader.skipValue()
                }

                // An explicit null for id throws unexpectedNull immediately, so {"id": null} fails
                // here before any later key is read.
                0 ->
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                1 -> body = nullableStringAdapter.fromJson(reader)
                2 ->
                    createdAt =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "createdAt",
                                "created_at",
                                reader,
                            )

                // edited_at may be missing, null or a string; all three cases end up in this
                // local, which is null in the first two.
                3 -> editedAt = nullableStringAdapter.fromJson(reader)
                4 ->
                    user =
                        userThumbnailDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "user",
                                "user",
                                reader,
                            )

                5 ->
                    attachments =
                        listOfCommentAttachmentDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "attachments",
                                "attachments",
                                reader,
                            )

                6 ->
                    recipe =
                        recipeAndAuthorPreviewDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "recipe",
                                "recipe",
                                reader,
                            )
            }
        }
        reader.endObject()
        // Arguments are checked in the order written. For {"id":1,"created_at":"x"} with no user,
        // the id and created_at checks pass, and missingProperty for user throws before the
        // constructor runs.
        return CooksnapOnUserProfileDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            body = body,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            editedAt = editedAt,
            user = user ?: throw Util.missingProperty("user", "user", reader),
            attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CooksnapOnUserProfileDTO?,
    ) {
        // Writing requires a non-null value; a nullSafe() wrapper handles nulls before this method
        // is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable body and edited_at are passed through even when null; whether their keys then
        // appear depends on the writer's null setting.
        writer.beginObject()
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
