/*
 * Converts ContestEntryDTO to and from a four-key JSON object with Moshi. fromJson collects type,
 * id, recipe_id and contest_id into locals, then builds the DTO once the object ends. toJson
 * writes the same four keys back in that order. All four properties are required, so a null or
 * absent key fails the read.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContestEntryDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContestEntryDTO>() {
    /**
     * selectName returns the index in this list: 0 is type, 1 is id, 2 is recipe_id and 3 is
     * contest_id, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "recipe_id",
            "contest_id")

    private val typeAdapter: JsonAdapter<ContestEntryDTO.ContestEntryType> =
            moshi.adapter(ContestEntryDTO.ContestEntryType::class.java, emptySet(), "type")

    /**
     * One Int adapter decodes id, recipe_id and contest_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * 37 is the length of "GeneratedJsonAdapter(ContestEntryDTO)": 21 + 15 + 1.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ContestEntryDTO").append(')') }

    public override fun fromJson(reader: JsonReader): ContestEntryDTO {
        reader.beginObject()
        var type: ContestEntryDTO.ContestEntryType? = null
        var id: Int? = null
        var recipeId: Int? = null
        var contestId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for any key throws unexpectedNull immediately. If a key
                // repeats, its last value is kept.
                0 -> type =
                        typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                2 -> recipeId = intAdapter.fromJson(reader) ?: throw unexpectedNull("recipeId", "recipe_id",
                        reader)
                3 -> contestId = intAdapter.fromJson(reader) ?: throw unexpectedNull("contestId",
                        "contest_id", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, and missingProperty throws. For example, an
        // object with only "type" and "id" fails on recipeId.
        return ContestEntryDTO(
                type = type ?: throw missingProperty("type", "type", reader),
                id = id ?: throw missingProperty("id", "id", reader),
                recipeId = recipeId ?: throw missingProperty("recipeId", "recipe_id", reader),
                contestId = contestId ?: throw missingProperty("contestId", "contest_id", reader)
        )
    }

    /**
     * Null input throws; wrap this adapter with nullSafe() to write nulls.
     */
    public override fun toJson(writer: JsonWriter, value_: ContestEntryDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("recipe_id")
        intAdapter.toJson(writer, value_.recipeId)
        writer.name("contest_id")
        intAdapter.toJson(writer, value_.contestId)
        writer.endObject()
    }
}
