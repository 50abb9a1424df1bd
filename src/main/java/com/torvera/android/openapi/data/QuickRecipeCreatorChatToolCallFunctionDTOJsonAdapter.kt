/*
 * Converts JSON objects to and from QuickRecipeCreatorChatToolCallFunctionDTO with Moshi, using
 * one String adapter for both fields. fromJson collects "name" and "arguments" in any order, skips
 * unknown keys, and builds the DTO after the object closes. toJson writes name and then arguments.
 * A null value, a missing key or a null DTO passed in each throws.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QuickRecipeCreatorChatToolCallFunctionDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuickRecipeCreatorChatToolCallFunctionDTO>() {
    /**
     * Index 0 is "name" and index 1 is "arguments", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "arguments")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name")

    /**
     * When a key is repeated, the last value wins. arguments stays a raw string and is not parsed
     * here.
     */
    public override fun fromJson(reader: JsonReader): QuickRecipeCreatorChatToolCallFunctionDTO {
        var name: String? = null
        var arguments: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    // A JSON null throws here, while an absent key throws later, when the result
                    // is built.
                    arguments = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arguments", "arguments",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"x"} throws missingProperty for "arguments" after endObject.
        val result = QuickRecipeCreatorChatToolCallFunctionDTO(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            arguments = arguments ?: throw Util.missingProperty("arguments", "arguments", reader)
		)
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: QuickRecipeCreatorChatToolCallFunctionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("arguments")
        stringAdapter.toJson(writer, value_.arguments)
        writer.endObject()
    }

    /**
     * 63 is only a capacity hint for the builder.
     */
    public override fun toString(): String = buildString(63) {
		append("GeneratedJsonAdapter(").append("QuickRecipeCreatorChatToolCallFunctionDTO").append(')')
    }
}
