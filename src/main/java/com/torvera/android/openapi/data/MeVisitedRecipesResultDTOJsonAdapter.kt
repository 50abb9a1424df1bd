/*
 * Converts MeVisitedRecipesResultDTO to and from JSON. The RecipeDTO list adapter and the
 * VisitedRecipesExtraDTO adapter are looked up from Moshi once, at construction, and reused on
 * every call. fromJson accepts the two keys in any order and checks that both are present only
 * after endObject. toJson emits them in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MeVisitedRecipesResultDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MeVisitedRecipesResultDTO>() {
    /**
     * 47 is exactly 21 characters for GeneratedJsonAdapter( plus 25 for MeVisitedRecipesResultDTO
     * plus one for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("MeVisitedRecipesResultDTO").append(')') }

    /**
     * The when branches depend on this order: result is 0 and extra is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    private val listOfRecipeDTOAdapter: JsonAdapter<List<RecipeDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RecipeDTO::class.java),
            emptySet<kotlin.Nothing>(), "result")

    private val visitedRecipesExtraDTOAdapter: JsonAdapter<VisitedRecipesExtraDTO> =
            moshi.adapter(VisitedRecipesExtraDTO::class.java, emptySet<kotlin.Nothing>(), "extra")

    public override fun fromJson(reader: JsonReader): MeVisitedRecipesResultDTO {
        var result_:
                List<RecipeDTO>? = null
        var extra_:
                VisitedRecipesExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null raises unexpectedNull right away instead of being kept, because
                // neither property is nullable.
                0 -> result_ = this.listOfRecipeDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("result", "result", reader)

                1 -> extra_ = this.visitedRecipesExtraDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extra", "extra", reader)

                -1 -> {
                    // Unrecognised keys are discarded together with their values so the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If result and extra are both absent, the error names result, because it is checked
        // first.
        return MeVisitedRecipesResultDTO(
                result = result_ ?: throw Util.missingProperty("result", "result", reader),
                extra = extra_ ?: throw Util.missingProperty("extra", "extra", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MeVisitedRecipesResultDTO?) {
        // A null DTO is rejected instead of being written as JSON null. Callers that need null
        // output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.listOfRecipeDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        this.visitedRecipesExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
