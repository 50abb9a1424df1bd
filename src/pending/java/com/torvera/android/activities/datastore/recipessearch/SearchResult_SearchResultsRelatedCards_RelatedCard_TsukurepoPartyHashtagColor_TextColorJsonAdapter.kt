/*
 * Reads and writes the text color wrapper in the same shape as the background color: a single
 * required rgba object, delegated to the Rgba adapter. Unknown keys are dropped while reading. An
 * explicit null or an absent rgba both throw, the first during the loop and the second after
 * endObject. Writing a null TextColor throws instead of producing JSON null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor.Rgba
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor.TextColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TsukurepoPartyHashtagColor_TextColorJsonAdapter(
    moshi: Moshi,
) :
    JsonAdapter<TextColor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rgba")

    private val rgbaAdapter: JsonAdapter<Rgba> = moshi.adapter<Rgba>(
        Rgba::class.java, emptySet(),
        "rgba"
    )

    override fun fromJson(reader: JsonReader): TextColor {
        var rgba: Rgba? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated rgba key is fully parsed each time, and only the last value is kept.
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
        // An empty object {} gets through the loop without error and is rejected only here,
        // because rgba is still null.
        return TextColor(
            rgba ?: throw Util.missingProperty("rgba", "rgba", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TextColor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value.rgba)
        writer.endObject()
    }

    override fun toString(): String = buildString(93) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor.TextColor")
            .append(')')
    }
}
