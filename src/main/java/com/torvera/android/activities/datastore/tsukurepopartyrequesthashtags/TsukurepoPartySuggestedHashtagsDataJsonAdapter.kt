/*
 * Reads and writes TsukurepoPartySuggestedHashtagsData with Moshi's streaming API. The hashtag
 * list and the banner are handed to adapters fetched once from the Moshi instance at construction.
 * fromJson accepts the fields in any order, keeps them in local nullables, skips unknown keys and
 * builds the object only after endObject. toJson always writes both keys in a fixed order.
 */
package com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TsukurepoPartySuggestedHashtagsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TsukurepoPartySuggestedHashtagsData>() {
    /**
     * selectName returns the index of a matched name in this list, giving 0 for hashtags and 1 for
     * message_banner, or -1 for any other key. The when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hashtags", "message_banner")

    private val listOfHashtagAdapter: JsonAdapter<List<TsukurepoPartySuggestedHashtagsData.Hashtag>> =
        moshi.adapter<List<TsukurepoPartySuggestedHashtagsData.Hashtag>>(
            Types.newParameterizedType(
                MutableList::class.java,
                TsukurepoPartySuggestedHashtagsData.Hashtag::class.java,
            ),
            emptySet(),
            "hashtags",
        )

    private val nullableMessageBannerAdapter: JsonAdapter<TsukurepoPartySuggestedHashtagsData.MessageBanner?> =
        moshi.adapter<TsukurepoPartySuggestedHashtagsData.MessageBanner?>(
            TsukurepoPartySuggestedHashtagsData.MessageBanner::class.java,
            emptySet(),
            "messageBanner",
        )

    override fun toString(): String = "GeneratedJsonAdapter(TsukurepoPartySuggestedHashtagsData)"

    override fun fromJson(reader: JsonReader): TsukurepoPartySuggestedHashtagsData {
        var hashtags: List<TsukurepoPartySuggestedHashtagsData.Hashtag>? = null
        var messageBanner: TsukurepoPartySuggestedHashtagsData.MessageBanner? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for hashtags fails here at once, but an absent key is only
                // caught after the loop by missingProperty.
                0 -> hashtags = listOfHashtagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashtags", "hashtags", reader)

                // A null banner is accepted as is. If a key repeats, the later value overwrites
                // the earlier one.
                1 -> messageBanner = nullableMessageBannerAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message_banner":null} fails with a missing hashtags property, while
        // {"hashtags":[]} yields an empty list and a null banner.
        return TsukurepoPartySuggestedHashtagsData(
            hashtags = hashtags ?: throw Util.missingProperty("hashtags", "hashtags", reader),
            messageBanner = messageBanner,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TsukurepoPartySuggestedHashtagsData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashtags")
        listOfHashtagAdapter.toJson(writer, value_.hashtags)
        writer.name("message_banner")
        nullableMessageBannerAdapter.toJson(writer, value_.messageBanner)
        writer.endObject()
    }
}
