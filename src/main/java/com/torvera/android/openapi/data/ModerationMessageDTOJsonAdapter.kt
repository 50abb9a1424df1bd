/*
 * Maps ModerationMessageDTO to and from JSON, keeping one delegate adapter per distinct field
 * type, each obtained from the shared Moshi instance at construction. fromJson reads keys in any
 * order into nullable locals, then builds the DTO. It throws when a required field (type, id or
 * created_at) is missing. Body, snippet, recipe and user may be absent or null. Nested objects are
 * parsed by the adapters Moshi resolves for ModerationSnippetDTO, RecipeDTO and UserDTO. toJson
 * writes all seven keys in declaration order.
 */
package com.torvera.android.openapi.data

import com.torvera.android.openapi.data.ModerationMessageDTO.MessageType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ModerationMessageDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ModerationMessageDTO>() {
    /**
     * Position in this list is the index that selectName returns, so reordering names here
     * requires reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "body",
            "created_at", "snippet", "recipe", "user")

    private val typeAdapter: JsonAdapter<MessageType> = moshi.adapter(MessageType::class.java,
            emptySet(), "type")

    /**
     * Resolved for the primitive int type, matching the non-null Int id field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "body")

    /**
     * Reads the same String type as nullableStringAdapter, but serves the required createdAt
     * field, where the caller rejects a null result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "createdAt")

    private val nullableModerationSnippetDTOAdapter: JsonAdapter<ModerationSnippetDTO?> =
            moshi.adapter(ModerationSnippetDTO::class.java, emptySet(), "snippet")

    private val nullableRecipeDTOAdapter: JsonAdapter<RecipeDTO?> = moshi.adapter(RecipeDTO::class.java,
            emptySet(), "recipe")

    private val nullableUserDTOAdapter: JsonAdapter<UserDTO?> = moshi.adapter(UserDTO::class.java,
            emptySet(), "user")

    public override fun fromJson(reader: JsonReader): ModerationMessageDTO {
        // Every local starts null so that, after the loop, null means either that the key never
        // appeared or that an optional key held JSON null.
        var type: MessageType? = null
        var id: Int? = null
        var body: String? = null
        var createdAt: String? = null
        var snippet: ModerationSnippetDTO? = null
        var recipe: RecipeDTO? = null
        var user: UserDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields throw unexpectedNull on an explicit JSON null, before any later
                // keys are read.
                0 -> type = typeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)

                1 -> id = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)

                // Body accepts null and, like the nested objects below, stays null when its key is
                // missing.
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> createdAt = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdAt", "created_at", reader)

                4 -> snippet = nullableModerationSnippetDTOAdapter.fromJson(reader)
                5 -> recipe = nullableRecipeDTOAdapter.fromJson(reader)
                6 -> user = nullableUserDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"type":"moderation/message","id":7,"created_at":"x"} builds a DTO with
        // body, snippet, recipe and user all null. Dropping id from that input instead throws
        // missingProperty for id.
        return ModerationMessageDTO(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                body = body,
                createdAt = createdAt ?: throw
                        Util.missingProperty("createdAt", "created_at", reader),
                snippet = snippet,
                recipe = recipe,
                user = user
        )
    }

    public override fun toJson(writer: JsonWriter, value: ModerationMessageDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("body")
        // Null optional fields are passed to their adapters as null. Whether the key then appears
        // in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.body)

        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)

        writer.name("snippet")
        nullableModerationSnippetDTOAdapter.toJson(writer, value.snippet)

        writer.name("recipe")
        nullableRecipeDTOAdapter.toJson(writer, value.recipe)

        writer.name("user")
        nullableUserDTOAdapter.toJson(writer, value.user)

        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 42 equals 21 characters of prefix, 20 of the type name and 1 for the closing
        // bracket.
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("ModerationMessageDTO").append(')').toString()
    }
}
