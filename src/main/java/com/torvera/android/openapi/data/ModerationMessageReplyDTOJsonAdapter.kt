/*
 * Converts ModerationMessageReplyDTO to and from JSON by walking the object's keys one by one.
 * fromJson stores each recognised key in a nullable local and skips unknown keys. It builds the
 * DTO only after the closing brace, and throws if a required field was absent or JSON null. toJson
 * writes all eight keys in a fixed order through delegate adapters, each fetched once from the
 * Moshi instance when the adapter is built. Nested snippet, recipe and user objects go to whatever
 * adapters Moshi supplies for those types.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ModerationMessageReplyDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModerationMessageReplyDTO>() {
    /**
     * Position in this list is the index selectName returns, so the when branches below must keep
     * the same order; for example, "created_at" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "parent_id", "id",
            "body", "created_at", "snippet", "recipe", "user")

    private val typeAdapter:
            JsonAdapter<ModerationMessageReplyDTO.ModerationMessageReplyType> =
            moshi.adapter<ModerationMessageReplyDTO.ModerationMessageReplyType>(ModerationMessageReplyDTO.ModerationMessageReplyType::class.java,
            emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "parentId")

    /**
     * Separate nullable and non-null String adapters are kept because body may be null while
     * createdAt must not be.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "createdAt")

    private val nullableModerationSnippetDTOAdapter: JsonAdapter<ModerationSnippetDTO?> =
            moshi.adapter<ModerationSnippetDTO?>(ModerationSnippetDTO::class.java, emptySet(),
            "snippet")

    private val nullableRecipeDTOAdapter: JsonAdapter<RecipeDTO?> =
            moshi.adapter<RecipeDTO?>(RecipeDTO::class.java, emptySet(), "recipe")

    private val nullableUserDTOAdapter: JsonAdapter<UserDTO?> =
            moshi.adapter<UserDTO?>(UserDTO::class.java, emptySet(), "user")

    public override fun fromJson(reader: JsonReader): ModerationMessageReplyDTO {
        // Locals start as null so a missing required key can be detected; for body, snippet,
        // recipe and user, an absent key and a JSON null both end as null.
        var type: ModerationMessageReplyDTO.ModerationMessageReplyType? = null
        var parentId: Int? = null
        var id: Int? = null
        var body: String? = null
        var createdAt: String? = null
        var snippet: ModerationSnippetDTO? = null
        var recipe: RecipeDTO? = null
        var user: UserDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a required field throws at once through unexpectedNull, naming
                // both the Kotlin property and the JSON key.
                0 -> type = typeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                1 -> parentId = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("parentId", "parent_id", reader)
                2 -> id = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                3 -> body = nullableStringAdapter.fromJson(reader)
                4 -> createdAt = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdAt", "created_at", reader)
                5 -> snippet = nullableModerationSnippetDTOAdapter.fromJson(reader)
                6 -> recipe = nullableRecipeDTOAdapter.fromJson(reader)
                7 -> user = nullableUserDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here was never present, so missingProperty throws; for
        // example, an object holding only "id" fails on type first.
        return ModerationMessageReplyDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            parentId = parentId ?: throw Util.missingProperty("parentId", "parent_id",
                    reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            body = body,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt",
                    "created_at", reader),
            snippet = snippet,
            recipe = recipe,
            user = user,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ModerationMessageReplyDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including the nullable ones; whether a null body, snippet, recipe
        // or user appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("parent_id")
        intAdapter.toJson(writer, value_.parentId)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("snippet")
        nullableModerationSnippetDTOAdapter.toJson(writer, value_.snippet)
        writer.name("recipe")
        nullableRecipeDTOAdapter.toJson(writer, value_.recipe)
        writer.name("user")
        nullableUserDTOAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    /**
     * The capacity of 47 is the exact label length: 21 for the prefix, 25 for the type name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ModerationMessageReplyDTO").append(')') }
}
