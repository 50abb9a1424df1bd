/*
 * Serializes RecipesWithBookmarkedRecipeIdsResultDTO as a JSON object with a "result" array of
 * RecipeDTO and an "extra" OffsetPaginationWithBookmarkedRecipeIdsExtraDTO, and parses it back.
 * Nested values go through two adapters looked up from Moshi when this adapter is built, so that
 * lookup happens only once. Reading accepts any key order and ignores unknown keys, but it
 * requires both known keys with non-null values. Writing always produces result followed by extra
 * and nothing else.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@Suppress(
    "ClassName",
    "DEPRECATION",
    "RedundantVisibilityModifier",
    "RedundantUnitReturnType",
    "RemoveRedundantQualifierName",
    "unused",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_PARAMETER",
    "FunctionName"
)
public class RecipesWithBookmarkedRecipeIdsResultDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecipesWithBookmarkedRecipeIdsResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    private val listOfRecipeDTOAdapter: JsonAdapter<List<RecipeDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RecipeDTO::class.java),
            emptySet(), "result")

    private val offsetPaginationWithBookmarkedRecipeIdsExtraDTOAdapter:
            JsonAdapter<OffsetPaginationWithBookmarkedRecipeIdsExtraDTO> =
            moshi.adapter(OffsetPaginationWithBookmarkedRecipeIdsExtraDTO::class.java, emptySet(),
            "extra")

    /**
     * 61 = 21 for the prefix + 39 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("RecipesWithBookmarkedRecipeIdsResultDTO").append(')')
    }

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): RecipesWithBookmarkedRecipeIdsResultDTO {
        var result_: List<RecipeDTO>? = null
        var extra: OffsetPaginationWithBookmarkedRecipeIdsExtraDTO? = null
        reader.beginObject()
        // hasNext turns false at the closing brace, so the loop reads every name/value pair,
        // including duplicates, and the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result_ =
                            listOfRecipeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
                            reader)
                }
                1 -> {
                    extra =
                            offsetPaginationWithBookmarkedRecipeIdsExtraDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("extra", "extra", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without skipValue, the reader would be left at a value where the next
                    // selectName expects a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks cover keys that never appeared; for example, an object holding only "extra"
        // throws missingProperty here for "result".
        return RecipesWithBookmarkedRecipeIdsResultDTO(
                result = result_ ?: throw Util.missingProperty("result", "result", reader),
                extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter,
            value_: RecipesWithBookmarkedRecipeIdsResultDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfRecipeDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        offsetPaginationWithBookmarkedRecipeIdsExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
