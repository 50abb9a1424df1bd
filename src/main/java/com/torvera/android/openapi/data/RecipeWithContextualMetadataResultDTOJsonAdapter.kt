/*
 * Converts a RecipeWithContextualMetadataResultDTO to and from a JSON object with two known keys:
 * "result" holds a single RecipeDTO and "extra" holds a
 * BaseRecipeWithContextualMetadataResultExtraDTO. Both nested values go to adapters fetched once
 * from the Moshi instance at construction, so this class only walks the outer object. Reading
 * collects the two values into locals in whatever key order the input uses and builds the DTO only
 * after the object closes. Writing always emits "result" before "extra".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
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
public class RecipeWithContextualMetadataResultDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecipeWithContextualMetadataResultDTO>() {
    /**
     * The order of these names matters: selectName returns 0 for "result" and 1 for "extra", and
     * the when branches in fromJson depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    /**
     * emptySet() means no qualifier annotations, so Moshi supplies the plain adapter registered
     * for the type.
     */
    private val recipeDTOAdapter: JsonAdapter<RecipeDTO> = moshi.adapter(RecipeDTO::class.java,
            emptySet(), "result")

    private val baseRecipeWithContextualMetadataResultExtraDTOAdapter:
            JsonAdapter<BaseRecipeWithContextualMetadataResultExtraDTO> =
            moshi.adapter(BaseRecipeWithContextualMetadataResultExtraDTO::class.java, emptySet(),
                    "extra")

    /**
     * The capacity 59 is the exact length: 21 for "GeneratedJsonAdapter(", 37 for the class name
     * and 1 for ")".
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("RecipeWithContextualMetadataResultDTO").append(')')
    }

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): RecipeWithContextualMetadataResultDTO {
        var result_: RecipeDTO? = null
        var extra: BaseRecipeWithContextualMetadataResultExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here at once, while an absent key is caught
                    // only after endObject. A repeated key overwrites the earlier value.
                    result_ = recipeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
                            "result", reader)
                }
                1 -> {
                    extra =
                            baseRecipeWithContextualMetadataResultExtraDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("extra", "extra", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, so unknown
                    // keys are ignored instead of failing the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecipeWithContextualMetadataResultDTO(
                result = result_ ?: throw Util.missingProperty("result", "result", reader),
                extra = extra ?: throw Util.missingProperty("extra", "extra", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter, value_: RecipeWithContextualMetadataResultDTO?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        recipeDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        baseRecipeWithContextualMetadataResultExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
