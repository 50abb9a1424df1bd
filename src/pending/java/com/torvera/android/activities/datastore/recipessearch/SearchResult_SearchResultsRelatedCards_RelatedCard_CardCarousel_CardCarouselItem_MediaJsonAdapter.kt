/*
 * Maps a carousel item's media JSON object to and from Media. All five fields are optional: a
 * missing key and an explicit null both give a null property. One string adapter serves original,
 * custom, thumbnail and mime_type, and the alternates sub-object goes to the adapter Moshi
 * supplies for Alternates.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarousel_CardCarouselItem_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {

    companion object {
        private val NAMES = arrayOf("original", "custom", "alternates", "thumbnail", "mime_type")
    }

    private val options = JsonReader.Options.of(*NAMES)
    /**
     * Built once and reused for every string field, since those fields share one type and carry no
     * qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "original")
    private val nullableAlternatesAdapter: JsonAdapter<Alternates?> = moshi.adapter(Alternates::class.java, emptySet(), "alternates")

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media)"

    override fun fromJson(reader: JsonReader): Media {
        var _original: String? = null
        var _custom: String? = null
        var _alternates: Alternates? = null
        var _thumbnail: String? = null
        var _mimeType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in NAMES. A repeated key overwrites its earlier value
            // because each branch simply reassigns.
            when (reader.selectName(options)) {
                0 -> _original = nullableStringAdapter.fromJson(reader)
                1 -> _custom = nullableStringAdapter.fromJson(reader)
                2 -> _alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> _thumbnail = nullableStringAdapter.fromJson(reader)
                4 -> _mimeType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, so parsing continues past fields Media does not
                    // model.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No required-field check happens, so an empty object {} yields a Media with every
        // property null.
        return Media(
            original = _original,
            custom = _custom,
            alternates = _alternates,
            thumbnail = _thumbnail,
            mimeType = _mimeType
        )
    }

    override fun toJson(writer: JsonWriter, value_: Media?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written even when its property is null; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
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
