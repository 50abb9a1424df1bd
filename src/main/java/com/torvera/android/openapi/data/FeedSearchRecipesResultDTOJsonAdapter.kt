/*
 * Reads and writes FeedSearchRecipesResultDTO as a two-key JSON object. It hands the list under
 * "result" and the nested object under "extra" to adapters obtained from Moshi once, at
 * construction. fromJson matches keys by index, skips unknown ones, and then rejects any required
 * key that was absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedSearchRecipesResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedSearchRecipesResultDTO>() {

    /**
     * Index 0 is "result" and index 1 is "extra", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    private val listOfRecipeAndAuthorPreviewDTOAdapter: JsonAdapter<List<RecipeAndAuthorPreviewDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecipeAndAuthorPreviewDTO::class.java
            ),
            emptySet(),
            "result"
        )

    /**
     * Decoding extra runs whichever adapter Moshi resolves for FeedSearchRecipesExtraDTO. Any
     * failure inside the nested object therefore propagates out of this adapter's fromJson.
     */
    private val feedSearchRecipesExtraDTOAdapter: JsonAdapter<FeedSearchRecipesExtraDTO> =
        moshi.adapter(FeedSearchRecipesExtraDTO::class.java, emptySet(), "extra")

    override fun fromJson(reader: JsonReader): FeedSearchRecipesResultDTO {
        // The local is named results but holds the "result" key. An explicit null throws
        // unexpectedNull at the key, and an absent key throws missingProperty after endObject.
        var results: List<RecipeAndAuthorPreviewDTO>? = null
        var extra: FeedSearchRecipesExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = listOfRecipeAndAuthorPreviewDTOAdapter.fromJson(reader)
                    if (results == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                }

                1 -> {
                    extra = feedSearchRecipesExtraDTOAdapter.fromJson(reader)
                    if (extra == null) {
                        throw Util.unexpectedNull("extra", "extra", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (results == null) {
            throw Util.missingProperty("result", "result", reader)
        }
        if (extra == null) {
            throw Util.missingProperty("extra", "extra", reader)
        }
        return FeedSearchRecipesResultDTO(result = results, extra = extra)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FeedSearchRecipesResultDTO?
    ) {
        // A null DTO throws rather than writing JSON null, so wrap this adapter with nullSafe()
        // for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfRecipeAndAuthorPreviewDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        feedSearchRecipesExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 is the length of the label: 21 for the prefix, 26 for the type name and 1 for the
        // closing parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("FeedSearchRecipesResultDTO").append(')')
        }
    }
}
