/*
 * Reads and writes MeCooksnapsResultDTO as a JSON object with the keys result and extra. The list
 * of MeCooksnapDTO and the pagination extra are handled by adapters taken from the Moshi instance
 * once, at construction. fromJson gathers each key into a nullable local in whatever order the
 * keys arrive, and builds the DTO only after the object closes. toJson always writes result first
 * and extra second.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MeCooksnapsResultDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MeCooksnapsResultDTO>() {
    /**
     * The capacity 42 is exact: 21 characters for GeneratedJsonAdapter( plus 20 for
     * MeCooksnapsResultDTO plus the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("MeCooksnapsResultDTO").append(')') }

    /**
     * selectName returns a position in this list, so result must stay at index 0 and extra at
     * index 1 to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    private val listOfMeCooksnapDTOAdapter: JsonAdapter<List<MeCooksnapDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MeCooksnapDTO::class.java), emptySet<kotlin.Nothing>(), "result")

    private val cursorPaginationWithTotalCountAndTranslatedRecipesExtraDTOAdapter:
            JsonAdapter<CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO> =
            moshi.adapter(CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO::class.java,
            emptySet<kotlin.Nothing>(), "extra")

    public override fun fromJson(reader: JsonReader): MeCooksnapsResultDTO {
        var result_:
                List<MeCooksnapDTO>? = null
        var extra_:
                CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present with a JSON null fails here, and an absent key fails after
                // the loop. If a key appears twice, the later value overwrites the earlier one.
                0 -> result_ = this.listOfMeCooksnapDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("result", "result", reader)

                1 -> extra_ =
                        this.cursorPaginationWithTotalCountAndTranslatedRecipesExtraDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extra", "extra", reader)

                -1 -> {
                    // selectName gives -1 for any key not in options, and the name and its whole
                    // value are skipped, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked in declaration order, so an empty object {} reports result as
        // missing first.
        return MeCooksnapsResultDTO(
                result = result_ ?: throw Util.missingProperty("result", "result", reader),
                extra = extra_ ?: throw Util.missingProperty("extra", "extra", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MeCooksnapsResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.listOfMeCooksnapDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        this.cursorPaginationWithTotalCountAndTranslatedRecipesExtraDTOAdapter.toJson(writer,
                value_.extra)
        writer.endObject()
    }
}
