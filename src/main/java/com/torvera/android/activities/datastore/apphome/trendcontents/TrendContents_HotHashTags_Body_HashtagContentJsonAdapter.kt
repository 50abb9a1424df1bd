/*
 * Converts TrendContents.HotHashTags.Body.HashtagContent to and from a JSON object with three
 * required keys: a hashtag object, a tsukurepo2s array and a published_at timestamp. Each value is
 * delegated to an adapter fetched from Moshi when this adapter is built, including one for
 * ZonedDateTime, so the timestamp format is whatever that adapter accepts and produces. Reading
 * collects values into nullable locals and builds the object after the closing brace. Writing
 * emits the keys in the order hashtag, tsukurepo2s, published_at.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendContents_HotHashTags_Body_HashtagContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendContents.HotHashTags.Body.HashtagContent>() {

    /**
     * published_at is index 2 and maps to the property publishedAt. Error messages carry both the
     * camelCase property name and the snake_case JSON key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hashtag",
        "tsukurepo2s",
        "published_at"
    )

    private val hashtagAdapter: JsonAdapter<TrendContents.Hashtag> =
        moshi.adapter(TrendContents.Hashtag::class.java, emptySet(), "hashtag")

    private val tsukurepo2sAdapter: JsonAdapter<List<TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content::class.java
        ), emptySet(), "tsukurepo2s")

    private val publishedAtAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "publishedAt")

    override fun toString(): String =
        "GeneratedJsonAdapter(TrendContents.HotHashTags.Body.HashtagContent)"

    override fun fromJson(reader: JsonReader): TrendContents.HotHashTags.Body.HashtagContent {
        var hashtag: TrendContents.Hashtag? = null
        var tsukurepo2s: List<TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content>? = null
        var publishedAt: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch reads its value through its delegate and turns a JSON null into an
                // exception naming both the property and the JSON key.
                0 -> hashtag = hashtagAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "hashtag", "hashtag", reader
                )

                1 -> tsukurepo2s = tsukurepo2sAdapter.fromJson(reader)
                    ?: throw unexpectedNull("tsukurepo2s", "tsukurepo2s", reader)

                2 -> publishedAt = publishedAtAdapter.fromJson(reader)
                    ?: throw unexpectedNull("publishedAt", "published_at", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence checks run in the order hashtag, tsukurepo2s, publishedAt. For example, an
        // object holding only published_at reports hashtag as missing.
        return TrendContents.HotHashTags.Body.HashtagContent(
            hashtag = hashtag ?: throw missingProperty(
                "hashtag",
                "hashtag",
                reader
            ),
            tsukurepo2s = tsukurepo2s ?: throw missingProperty(
                "tsukurepo2s",
                "tsukurepo2s",
                reader
            ),
            publishedAt = publishedAt ?: throw missingProperty(
                "publishedAt",
                "published_at",
                reader
            )
        )
    }

    /**
     * The keys are written even if an inner list is empty, because only the outer value is checked
     * for null.
     */
    override fun toJson(
        writer: JsonWriter,
        value: TrendContents.HotHashTags.Body.HashtagContent?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashtag")
        hashtagAdapter.toJson(writer, value.hashtag)
        writer.name("tsukurepo2s")
        tsukurepo2sAdapter.toJson(writer, value.tsukurepo2s)
        writer.name("published_at")
        publishedAtAdapter.toJson(writer, value.publishedAt)
        writer.endObject()
    }
}
