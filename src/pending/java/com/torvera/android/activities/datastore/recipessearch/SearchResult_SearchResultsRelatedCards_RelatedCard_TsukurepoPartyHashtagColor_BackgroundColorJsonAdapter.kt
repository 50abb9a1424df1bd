/*
 * Reads and writes the background color wrapper, whose only content is an rgba object. That object
 * is handled by the Rgba adapter fetched from Moshi at construction. The rgba key is required and
 * may not be JSON null, and any other keys are skipped. For example, {"rgba":{...},"x":1} yields a
 * BackgroundColor holding just the parsed rgba.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor.BackgroundColor
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor.Rgba
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TsukurepoPartyHashtagColor_BackgroundColorJsonAdapter(
    moshi: Moshi,
) :
    JsonAdapter<BackgroundColor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rgba")

    /**
     * The last argument gives Moshi a property name to use in its error messages if no adapter can
     * be found for Rgba.
     */
    private val rgbaAdapter: JsonAdapter<Rgba> = moshi.adapter<Rgba>(
        Rgba::class.java, emptySet(),
        "rgba"
    )

    override fun fromJson(reader: JsonReader): BackgroundColor {
        var rgba: Rgba? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails right away with the reader's path. An absent key
                // fails only after the loop, through missingProperty.
                0 -> rgba = rgbaAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rgba", "rgba", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BackgroundColor(
            rgba ?: throw Util.missingProperty("rgba", "rgba", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BackgroundColor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always a one-key object, {"rgba":{...}}, with the nested object written
        // entirely by rgbaAdapter.
        writer.beginObject()
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value.rgba)
        writer.endObject()
    }

    override fun toString(): String = buildString(98) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor.BackgroundColor")
            .append(')')
    }
}
