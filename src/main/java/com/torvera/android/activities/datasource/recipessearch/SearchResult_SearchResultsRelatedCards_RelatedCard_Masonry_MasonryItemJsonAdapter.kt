/*
 * Maps one masonry item between JSON and MasonryItem. All four properties are optional: each
 * starts as null, is overwritten when its key is read, and stays null if the key is absent, so {}
 * gives an item with every field null. Keys are matched through options by index, unknown keys are
 * skipped, and a repeated key keeps its last value. toJson writes the four keys in the same order
 * as options.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard
import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchResult_SearchResultsRelatedCards_RelatedCard_Masonry_MasonryItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem>() {
    /**
     * This order fixes the when indexes in fromJson: label 0, media 1, link 2, torvera_scheme_link
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "media", "link",
            "torvera_scheme_link")

    /**
     * One String? adapter serves both "label" and "torvera_scheme_link". The "label" argument does
     * not tie it to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "label")

    private val nullableMediaAdapter: JsonAdapter<MasonryItem.Media?> =
            moshi.adapter<MasonryItem.Media?>(MasonryItem.Media::class.java, emptySet(), "media")

    /**
     * Link is the type declared on RelatedCard, not one nested in MasonryItem.
     */
    private val nullableLinkAdapter: JsonAdapter<RelatedCard.Link?> =
            moshi.adapter<RelatedCard.Link?>(RelatedCard.Link::class.java, emptySet(), "link")

    public override fun toString(): String = buildString(92) {
            append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem").append(')') }

    public override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem {
        var label: String? = null
        var media: MasonryItem.Media? = null
        var link: RelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"label":"Soup","extra":1} matches index 0 for label and then -1 for
            // extra, which is skipped, so the result has only label set.
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> media = nullableMediaAdapter.fromJson(reader)
                2 -> link = nullableLinkAdapter.fromJson(reader)
                3 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missingProperty checks are made because every argument passed here is nullable.
        return MasonryItem(label = label,
                media = media,
                link = link,
                torveraSchemeLink = torveraSchemeLink)
    }

    public override
            fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }
}
