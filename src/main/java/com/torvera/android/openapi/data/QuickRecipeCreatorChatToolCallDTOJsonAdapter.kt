/*
 * Converts JSON objects to and from QuickRecipeCreatorChatToolCallDTO with Moshi. fromJson reads
 * fields in any order into nullable locals, sends "id" and "type" to a shared String adapter and
 * "function" to the nested function DTO adapter, and builds the DTO only after the object closes.
 * toJson always writes the three fields in a fixed order. Null is rejected in every direction: a
 * JSON null value, a missing key, or a null value passed to toJson each throw.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QuickRecipeCreatorChatToolCallDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuickRecipeCreatorChatToolCallDTO>() {
    /**
     * The index of each name here is the number that fromJson's when branches match: 0 is id, 1 is
     * type, 2 is function.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "function")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id")

    private val quickRecipeCreatorChatToolCallFunctionDTOAdapter:
            JsonAdapter<QuickRecipeCreatorChatToolCallFunctionDTO> =
        moshi.adapter(QuickRecipeCreatorChatToolCallFunctionDTO::class.java, emptySet(), "function")

    /**
     * Each local stays null until its key is read, and a repeated key overwrites the earlier
     * value, so the last one wins.
     */
    public override fun fromJson(reader: JsonReader): QuickRecipeCreatorChatToolCallDTO {
        var id: String? = null
        var type: String? = null
        var function: QuickRecipeCreatorChatToolCallFunctionDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here at once rather than being treated as an
                    // absent key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    function = quickRecipeCreatorChatToolCallFunctionDTOAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("function", "function", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skip calls are needed so the reader ends up at the next name or at the
                    // end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject, so {"id":"a","type":"b"} is read in full
        // and then throws missingProperty for "function".
        val result = QuickRecipeCreatorChatToolCallDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            function = function ?: throw Util.missingProperty("function", "function", reader)
		)
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: QuickRecipeCreatorChatToolCallDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is always id, type, function, whatever order the input had.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("function")
        quickRecipeCreatorChatToolCallFunctionDTOAdapter.toJson(writer, value_.function)
        writer.endObject()
    }

    /**
     * 55 is only the initial capacity of the builder.
     */
    public override fun toString(): String = buildString(55) {
		append("GeneratedJsonAdapter(").append("QuickRecipeCreatorChatToolCallDTO").append(')')
    }
}
