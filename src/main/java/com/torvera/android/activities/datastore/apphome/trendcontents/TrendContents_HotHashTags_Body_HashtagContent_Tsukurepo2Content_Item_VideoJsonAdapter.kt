/*
 * Reads and writes the Video object nested in an Item, whose only content is a required
 * thumbnail_urls array of strings. Any other key inside the object is skipped, and the array is
 * converted element by element through the List<String> adapter that Moshi provides.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendContents_HotHashTags_Body_HashtagContent_Tsukurepo2Content_Item_VideoJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item.Video>() {

    /**
     * There is a single name, so selectName yields 0 for thumbnail_urls and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail_urls")

    private val thumbnailUrlsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "thumbnailUrls")

    override fun toString(): String =
        "GeneratedJsonAdapter(TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item.Video)"

    override fun fromJson(reader: JsonReader): TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item.Video {
        var thumbnailUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null array is rejected, while an empty array is accepted and kept as an empty
                // list.
                0 -> thumbnailUrls = thumbnailUrlsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("thumbnailUrls", "thumbnail_urls", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} reaches this point with thumbnailUrls still null and throws missingProperty
        // naming thumbnailUrls and thumbnail_urls.
        return TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item.Video(
            thumbnailUrls = thumbnailUrls ?: throw missingProperty(
                "thumbnailUrls",
                "thumbnail_urls",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item.Video?
    ) {
        // As in the other adapters here, a null Video is rejected instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail_urls")
        thumbnailUrlsAdapter.toJson(writer, value.thumbnailUrls)
        writer.endObject()
    }
}
