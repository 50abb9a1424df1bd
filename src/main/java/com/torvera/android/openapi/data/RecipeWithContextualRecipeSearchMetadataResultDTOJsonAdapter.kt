/*
 * Reads and writes RecipeWithContextualRecipeSearchMetadataResultDTO as a JSON object whose
 * "result" is an array of RecipeDTO and whose "extra" is an
 * OffsetPaginationWithRecipeSearchExtraDTO. Each adapter instance resolves the list and extra
 * adapters from Moshi once and reuses them for every call. fromJson accepts the two keys in any
 * order, ignores other keys, and requires both to be present and non-null. toJson writes them back
 * in the fixed order result, then extra.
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
public class RecipeWithContextualRecipeSearchMetadataResultDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecipeWithContextualRecipeSearchMetadataResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    /**
     * Types.newParameterizedType keeps the RecipeDTO element type, so Moshi picks a collection
     * adapter that reads each element with the RecipeDTO adapter. An empty array gives an empty
     * list, which passes the null check.
     */
    private val listOfRecipeDTOAdapter: JsonAdapter<List<RecipeDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RecipeDTO::class.java),
            emptySet(), "result")

    private val offsetPaginationWithRecipeSearchExtraDTOAdapter:
            JsonAdapter<OffsetPaginationWithRecipeSearchExtraDTO> =
            moshi.adapter(OffsetPaginationWithRecipeSearchExtraDTO::class.java, emptySet(), "extra")

    /**
     * 71 = 21 for the prefix + 49 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("RecipeWithContextualRecipeSearchMetadataResultDTO").append(')')
    }

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader):
            RecipeWithContextualRecipeSearchMetadataResultDTO {
        var result_: List<RecipeDTO>? = null
        var extra: OffsetPaginationWithRecipeSearchExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result_ =
                            listOfRecipeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
                            reader)
                }
                1 -> {
                    extra =
                            offsetPaginationWithRecipeSearchExtraDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("extra", "extra", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so a missing key is reported once the whole object has
        // been read; for example, {"result":[]} throws here for "extra".
        return RecipeWithContextualRecipeSearchMetadataResultDTO(
                result = result_ ?: throw Util.missingProperty("result", "result", reader),
                extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter,
            value_: RecipeWithContextualRecipeSearchMetadataResultDTO?): Unit {
        if (value_ == null) {
            // A caller that needs null written must wrap this adapter with nullSafe(), which
            // writes JSON null and never passes null down to this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfRecipeDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        offsetPaginationWithRecipeSearchExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
