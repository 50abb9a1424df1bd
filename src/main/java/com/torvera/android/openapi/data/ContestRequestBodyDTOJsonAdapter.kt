/*
 * Maps a request body holding one recipe id to and from JSON of the form {"recipe_id": n}, using
 * Moshi's Int adapter. fromJson ignores other keys and needs recipe_id to be present and non-null.
 * toJson writes exactly that one key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContestRequestBodyDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContestRequestBodyDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id")

    /**
     * The adapter is requested under the property name recipeId, while the JSON key it reads is
     * recipe_id from options.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "recipeId")

    /**
     * 43 is the length of "GeneratedJsonAdapter(ContestRequestBodyDTO)": 21 + 21 + 1.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ContestRequestBodyDTO").append(')') }

    public override fun fromJson(reader: JsonReader): ContestRequestBodyDTO {
        reader.beginObject()
        var recipeId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // {"recipe_id": null} throws unexpectedNull here. By contrast, {} passes through
                // the loop and fails below with missingProperty.
                0 -> recipeId = intAdapter.fromJson(reader) ?: throw unexpectedNull("recipeId",
                        "recipe_id", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return ContestRequestBodyDTO(
                recipeId = recipeId ?: throw missingProperty("recipeId", "recipe_id", reader)
        )
    }

    /**
     * Null input throws; use nullSafe() to write nullable values.
     */
    public override fun toJson(writer: JsonWriter, value_: ContestRequestBodyDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        intAdapter.toJson(writer, value_.recipeId)
        writer.endObject()
    }
}
