/*
 * Maps RecipesResultDTO to and from a JSON object with a "result" array of RecipeDTO and an
 * "extra" OffsetPaginationExtraDTO. Both nested adapters come from the Moshi passed to the
 * constructor, so any adapters registered there for these types are the ones used. Parsing fills
 * two nullable locals as keys arrive, skips unknown keys, and builds the DTO only once the object
 * ends. Serialization writes result, then extra.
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
public class RecipesResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RecipesResultDTO>() {
    /**
     * The position of each name is the integer selectName returns, so reordering this list means
     * swapping the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    private val listOfRecipeDTOAdapter: JsonAdapter<List<RecipeDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RecipeDTO::class.java),
            emptySet(), "result")

    private val offsetPaginationExtraDTOAdapter: JsonAdapter<OffsetPaginationExtraDTO> =
            moshi.adapter(OffsetPaginationExtraDTO::class.java, emptySet(), "extra")

    /**
     * 38 = 21 for "GeneratedJsonAdapter(" + 16 for "RecipesResultDTO" + 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RecipesResultDTO").append(')')
    }

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): RecipesResultDTO {
        var result_: List<RecipeDTO>? = null
        var extra: OffsetPaginationExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Given {"result":null}, the list adapter returns null and this throws at
                    // once, without reaching the missing-property check.
                    result_ =
                            listOfRecipeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
                            reader)
                }
                1 -> {
                    extra =
                            offsetPaginationExtraDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extra",
                            "extra", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecipesResultDTO(
                result = result_ ?: throw Util.missingProperty("result", "result", reader),
                extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter, value_: RecipesResultDTO?): Unit {
        // The parameter is nullable because of the JsonAdapter signature, but null is rejected
        // here; nullSafe() is the way to handle it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfRecipeDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        offsetPaginationExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
