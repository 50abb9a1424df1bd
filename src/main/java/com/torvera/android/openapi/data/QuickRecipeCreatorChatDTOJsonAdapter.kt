/*
 * Converts one chat message between JSON and QuickRecipeCreatorChatDTO with Moshi. fromJson walks
 * the object key by key and matches names against the options table. It hands each value to a
 * delegate adapter that is built once from the Moshi instance. toJson writes the same five keys in
 * a fixed order through those delegates. Only role is mandatory, and the other four fields stay
 * null when absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuickRecipeCreatorChatDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickRecipeCreatorChatDTO>() {
    /**
     * Positions in this list are the indices selectName returns, so the when branches in fromJson
     * depend on this order; inserting a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("role", "content", "tool_calls",
            "refusal", "tool_call_id")

    private val roleAdapter: JsonAdapter<QuickRecipeCreatorChatDTO.Role> =
            moshi.adapter(QuickRecipeCreatorChatDTO.Role::class.java, emptySet(), "role")

    /**
     * The content, refusal and tool_call_id fields all share this one adapter instance.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "content")

    private val nullableListOfQuickRecipeCreatorChatToolCallDTOAdapter:
            JsonAdapter<List<QuickRecipeCreatorChatToolCallDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            QuickRecipeCreatorChatToolCallDTO::class.java), emptySet(), "toolCalls")

    /**
     * Capacity 47 is the exact length: 21 characters of prefix, 25 of class name and 1 closing
     * paren.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("QuickRecipeCreatorChatDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): QuickRecipeCreatorChatDTO {
        var role: QuickRecipeCreatorChatDTO.Role? = null
        var content: String? = null
        var toolCalls: List<QuickRecipeCreatorChatToolCallDTO>? = null
        var refusal: String? = null
        var toolCallId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    role = roleAdapter.fromJson(reader) ?: throw unexpectedNull("role", "role",
                            reader)
                }
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> toolCalls = nullableListOfQuickRecipeCreatorChatToolCallDTOAdapter.fromJson(reader)
                3 -> refusal = nullableStringAdapter.fromJson(reader)
                4 -> toolCallId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, and an empty object {} reaches here with
        // role still null and throws missingProperty.
        return QuickRecipeCreatorChatDTO(
                role = role ?: throw missingProperty("role", "role", reader),
                content = content,
                toolCalls = toolCalls,
                refusal = refusal,
                toolCallId = toolCallId
        )
    }

    /**
     * Null fields still get their key written; whether the key then appears as null or is dropped
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: QuickRecipeCreatorChatDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        roleAdapter.toJson(writer, value_.role)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("tool_calls")
        nullableListOfQuickRecipeCreatorChatToolCallDTOAdapter.toJson(writer, value_.toolCalls)
        writer.name("refusal")
        nullableStringAdapter.toJson(writer, value_.refusal)
        writer.name("tool_call_id")
        nullableStringAdapter.toJson(writer, value_.toolCallId)
        writer.endObject()
    }
}
