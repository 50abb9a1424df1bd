/*
 * Reads and writes the media block of a masonry item. Four of its five properties are plain
 * strings read through one shared nullable String adapter. The alternates value goes to the
 * Alternates adapter, which applies its own required-field checks. Nothing at this level is
 * required, so a missing key or a JSON null leaves the property null, though a failure inside a
 * nested Alternates still propagates out. Writing mirrors reading, with the five keys written in
 * options order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem
import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchResult_SearchResultsRelatedCards_RelatedCard_Masonry_MasonryItem_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media>() {
    /**
     * The JSON name mime_type differs from the Kotlin property mimeType. This list holds JSON
     * names only, and its order sets the indexes 0 to 4 used below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom", "alternates",
            "thumbnail", "mime_type")

    /**
     * This adapter is shared by original, custom, thumbnail and mime_type. The "original" argument
     * does not restrict it to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "original")

    private val nullableAlternatesAdapter: JsonAdapter<MasonryItem.Media.Alternates?> =
            moshi.adapter<MasonryItem.Media.Alternates?>(MasonryItem.Media.Alternates::class.java,
            emptySet(), "alternates")

    public override fun toString(): String = buildString(98) {
            append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media").append(')') }

    public override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: MasonryItem.Media.Alternates? = null
        var thumbnail: String? = null
        var mimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "mime_type":"image/jpeg" selects index 4 and sets mimeType. A known key
            // whose value has the wrong JSON type is not skipped but is still handed to its
            // adapter.
            when (reader.selectName(options)) {
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> custom = nullableStringAdapter.fromJson(reader)
                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> thumbnail = nullableStringAdapter.fromJson(reader)
                4 -> mimeType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Media(original = original,
                custom = custom,
                alternates = alternates,
                thumbnail = thumbnail,
                mimeType = mimeType)
    }

    public override
            fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value_.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value_.alternates)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("mime_type")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.endObject()
    }
}
