/*
 * Converts a JSON object to and from Media.Alternates.UrlInfo. Its url, width and height are read
 * and written as nullable strings through one String adapter obtained from Moshi. No key is
 * required, so {} yields a UrlInfo with all three properties null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Media.Alternates.UrlInfo>() {

    /**
     * The index of each name here is the branch number in fromJson: url is 0, width 1 and height
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val emptySet = emptySet<Annotation>()

        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "url")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResultsRelatedCard.Media.Alternates.UrlInfo)"
    }

    override fun fromJson(reader: JsonReader): Media.Alternates.UrlInfo {
        reader.beginObject()
        var url: String? = null
        var width: String? = null
        var height: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = nullableStringAdapter.fromJson(reader)
                // width and height are typed as strings. The reader's nextString also accepts a
                // JSON number, so 640 is stored as "640".
                1 -> width = nullableStringAdapter.fromJson(reader)
                2 -> height = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Media.Alternates.UrlInfo(
            url = url,
            width = width,
            height = height
        )
    }

    override fun toJson(writer: JsonWriter, value_: Media.Alternates.UrlInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("width")
        nullableStringAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableStringAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
