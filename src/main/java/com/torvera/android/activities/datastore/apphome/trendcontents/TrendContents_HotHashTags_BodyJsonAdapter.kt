/*
 * Reads and writes TrendContents.HotHashTags.Body, a JSON object holding a required hashtags array
 * and an optional title. Element and title conversion is handed to adapters obtained from Moshi at
 * construction, so this class only walks the object's keys and checks which are present. A title
 * that is null or absent stays null, while hashtags must be present and non-null.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendContents_HotHashTags_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendContents.HotHashTags.Body>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "hashtags",
        "title"
    )

    /**
     * The adapter is built from a parameterized List<HashtagContent> type, so each array element
     * goes through whatever adapter Moshi supplies for HashtagContent.
     */
    private val hashtagsAdapter: JsonAdapter<List<TrendContents.HotHashTags.Body.HashtagContent>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            TrendContents.HotHashTags.Body.HashtagContent::class.java
        ), emptySet(), "hashtags")

    private val titleAdapter: JsonAdapter<TrendContents.Title> =
        moshi.adapter(TrendContents.Title::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.HotHashTags.Body)"

    override fun fromJson(reader: JsonReader): TrendContents.HotHashTags.Body {
        var hashtags: List<TrendContents.HotHashTags.Body.HashtagContent>? = null
        var title: TrendContents.Title? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hashtags = hashtagsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "hashtags", "hashtags", reader
                )

                // There is no null check here, so a JSON null and a missing title both leave title
                // as null, which the Body constructor accepts.
                1 -> title = titleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only hashtags is verified. An empty array passes, because only null is rejected.
        return TrendContents.HotHashTags.Body(
            hashtags = hashtags ?: throw missingProperty(
                "hashtags",
                "hashtags",
                reader
            ),
            title = title,
        )
    }

    override fun toJson(writer: JsonWriter, value: TrendContents.HotHashTags.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashtags")
        hashtagsAdapter.toJson(writer, value.hashtags)
        writer.name("title")
        // title is handed to titleAdapter even when it is null, so how a null title appears in the
        // output rests on that adapter and the writer.
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
