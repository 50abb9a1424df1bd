/*
 * Converts the hashtag color object between JSON and its Kotlin class, where background_color and
 * text_color each hold a nested value handled by its own Moshi adapter, fetched once when this
 * adapter is built. Reading matches keys against a prebuilt options table and skips unknown keys.
 * Both values must be present and non-null, or an exception is thrown once the whole object has
 * been read. Writing emits both keys in a fixed order, background_color then text_color, whatever
 * order the input used.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor.BackgroundColor
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor.TextColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TsukurepoPartyHashtagColorJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor>() {
    /**
     * The index of each name here picks the when branch below: 0 is background_color and 1 is
     * text_color. Reordering these names without changing the branches would put values into the
     * wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background_color", "text_color")

    private val backgroundColorAdapter: JsonAdapter<BackgroundColor> = moshi.adapter<BackgroundColor>(
        BackgroundColor::class.java, emptySet(),
        "backgroundColor"
    )

    private val textColorAdapter: JsonAdapter<TextColor> = moshi.adapter<TextColor>(
        TextColor::class.java, emptySet(),
        "textColor"
    )

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor {
        var backgroundColor: BackgroundColor? = null
        var textColor: TextColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a key not in options, selectName returns -1 and does not consume the name, so
            // that branch must skip both the name and its value. If a known key repeats, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> backgroundColor = backgroundColorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "backgroundColor", "background_color", reader
                    )

                1 -> textColor = textColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "textColor", "text_color", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject. If both keys are missing, only
        // background_color is reported, because its argument is evaluated first.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor(
            backgroundColor ?: throw Util.missingProperty(
                "backgroundColor", "background_color", reader
            ),
            textColor ?: throw Util.missingProperty("textColor", "text_color", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor?
    ) {
        // A null value throws here instead of being written as JSON null. Callers that need null
        // support wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_color")
        backgroundColorAdapter.toJson(writer, value.backgroundColor)
        writer.name("text_color")
        textColorAdapter.toJson(writer, value.textColor)
        writer.endObject()
    }

    override fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor").append(')')
    }
}
