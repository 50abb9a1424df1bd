/*
 * Maps a related card's media object, whose five keys are all optional. The four string keys
 * (original, custom, thumbnail, mime_type) share one nullable String adapter. alternates goes
 * whole to the adapter Moshi holds for Media.Alternates. fromJson leaves any absent or null key as
 * null and skips unknown keys. toJson writes the five keys back in the order of options.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_MediaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.Media>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "original",
            "custom",
            "alternates",
            "thumbnail",
            "mime_type",
        )

    /**
     * Serves four fields, not only original, and each result is stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "original",
        )

    private val nullableAlternatesAdapter: JsonAdapter<SearchResultsRelatedCard.Media.Alternates?> =
        moshi.adapter(
            SearchResultsRelatedCard.Media.Alternates::class.java,
            emptySet(),
            "alternates",
        )

    /**
     * 52 = 21 characters of prefix + 30 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("SearchResultsRelatedCard.Media")
        append(')')
    }

    /**
     * For {"mime_type":"image/png","size":3}, mime_type matches index 4 and size gets -1 and is
     * skipped. The result is a Media with only mimeType set.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: SearchResultsRelatedCard.Media.Alternates? = null
        var thumbnail: String? = null
        var mimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> custom = nullableStringAdapter.fromJson(reader)
                // The delegate reads the nested object, including its medium and medium-square
                // keys, and returns with the reader on the next key of the media object.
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
        return SearchResultsRelatedCard.Media(
            original = original,
            custom = custom,
            alternates = alternates,
            thumbnail = thumbnail,
            mimeType = mimeType
        )
    }

    /**
     * The JSON name mime_type differs from the property mimeType. The name written here must match
     * the entry in options, or the value is lost when written and read back.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Media?) {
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
