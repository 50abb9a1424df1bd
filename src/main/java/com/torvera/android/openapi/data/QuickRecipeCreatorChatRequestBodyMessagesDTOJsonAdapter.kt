/*
 * Converts one outgoing chat message between JSON and QuickRecipeCreatorChatRequestBodyMessagesDTO
 * with Moshi. fromJson reads keys in any order into locals and hands each value to an adapter
 * built once in the constructor. It builds the DTO only after endObject. toJson writes all five
 * keys back in a fixed order. role must be present and non-null, while the other four may be
 * absent or null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class QuickRecipeCreatorChatRequestBodyMessagesDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickRecipeCreatorChatRequestBodyMessagesDTO>() {
    /**
     * Here refusal is index 2 and tool_calls is index 3, the reverse of the options in the
     * QuickRecipeCreatorChatDTO adapter, so the when branches must follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("role", "content", "refusal",
                "tool_calls", "tool_call_id")

    private val roleAdapter: JsonAdapter<QuickRecipeCreatorChatRequestBodyMessagesDTO.Role> =
        moshi.adapter(QuickRecipeCreatorChatRequestBodyMessagesDTO.Role::class.java, emptySet(),
        "role")

    /**
     * The content, refusal and tool_call_id fields all share this one nullable string adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "content")

    private val nullableListOfQuickRecipeCreatorChatToolCallDTOAdapter:
            JsonAdapter<List<QuickRecipeCreatorChatToolCallDTO>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            QuickRecipeCreatorChatToolCallDTO::class.java), emptySet(), "toolCalls")

    /**
     * 66 is 21 for the prefix, plus 44 for the class name, plus 1 for the paren.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(")
                .append("QuickRecipeCreatorChatRequestBodyMessagesDTO").append(')')
    }

    override fun
                fromJson(reader:
    JsonReader):
        QuickRecipeCreatorChatRequestBodyMessagesDTO {
        var role: QuickRecipeCreatorChatRequestBodyMessagesDTO.Role? = null
        var content: String? = null
        var refusal: String? = null
        var toolCalls: List<QuickRecipeCreatorChatToolCallDTO>? = null
        var toolCallId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "role": null fails here through unexpectedNull, before any later key
                // is read.
                0 ->
                    role = roleAdapter.fromJson(reader) ?: throw unexpectedNull("role", "role",
                            reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> refusal = nullableStringAdapter.fromJson(reader)
                3 -> toolCalls = nullableListOfQuickRecipeCreatorChatToolCallDTOAdapter.fromJson(reader)
                4 -> toolCallId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"role":"tool","tool_call_id":"x"} yields TOOL with content, refusal and
        // toolCalls null, while input without role throws missingProperty.
        return QuickRecipeCreatorChatRequestBodyMessagesDTO(
                role = role ?: throw missingProperty("role", "role", reader),
                content = content,
                refusal = refusal,
                toolCalls = toolCalls,
                toolCallId = toolCallId
        )
    }

    /**
     * Output order is always role, content, refusal, tool_calls, tool_call_id, whatever the input
     * order was; null fields follow the writer's serializeNulls setting.
     */
    override fun
            toJson(writer:
            JsonWriter,
            value_:
            QuickRecipeCreatorChatRequestBodyMessagesDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        roleAdapter.toJson(writer, value_.role)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("refusal")
        nullableStringAdapter.toJson(writer, value_.refusal)
        writer.name("tool_calls")
        nullableListOfQuickRecipeCreatorChatToolCallDTOAdapter.toJson(writer, value_.toolCalls)
        writer.name("tool_call_id")
        nullableStringAdapter.toJson(writer, value_.toolCallId)
        writer.endObject()
    }
}
