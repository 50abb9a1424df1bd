/*
 * Converts the alternates object, which holds two sized image variants. medium is required and
 * mediumSquare is optional, so Moshi is asked twice for a UrlInfo adapter, once typed non-null and
 * once nullable. Their results are handled differently: a null medium aborts with unexpectedNull
 * during the loop or with missingProperty after it, while a null mediumSquare is simply kept.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_Masonry_MasonryItem_Media_AlternatesJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates>() {
    /**
     * medium-square keeps its hyphen in JSON while the property is named mediumSquare. Index 0 is
     * medium and index 1 is medium-square.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square")

    private val urlInfoAdapter: JsonAdapter<Alternates.UrlInfo> =
            moshi.adapter<Alternates.UrlInfo>(Alternates.UrlInfo::class.java, emptySet(), "medium")

    private val nullableUrlInfoAdapter: JsonAdapter<Alternates.UrlInfo?> =
            moshi.adapter<Alternates.UrlInfo?>(Alternates.UrlInfo::class.java, emptySet(), "mediumSquare")

    public override fun toString(): String = buildString(109) {
            append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates").append(')') }

    public override
            fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates {
        var medium: Alternates.UrlInfo? = null
        var mediumSquare: Alternates.UrlInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated medium key runs this check again, so a later null fails even if an
                // earlier value was valid.
                0 -> medium = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium",
                        reader)
                1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"medium-square":{...}} leaves medium null at this point, so construction
        // throws missingProperty, naming medium as both the property and the JSON key.
        return Alternates(medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
                mediumSquare = mediumSquare)
    }

    public override
            fun toJson(writer: JsonWriter,
        value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value_.medium)
        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }
}
