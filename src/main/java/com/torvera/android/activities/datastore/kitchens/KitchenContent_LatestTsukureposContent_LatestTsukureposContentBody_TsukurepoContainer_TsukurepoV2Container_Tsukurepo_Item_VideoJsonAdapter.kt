/*
 * Converts a Video to and from a JSON object with one required member, "thumbnail_urls", which is
 * a JSON array of strings. The list adapter is built from a parameterized List<String> type, so
 * Moshi decodes each element as a string. fromJson reads that member, skips the rest, and builds
 * the Video after endObject. toJson writes the list back under the same key.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV2Container_Tsukurepo_Item_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail_urls")

    /**
     * Types.newParameterizedType keeps the String element type, which a plain List::class.java
     * would lose to erasure.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "thumbnailUrls")

    override fun toString(): String =
        "GeneratedJsonAdapter(KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video)"

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video {
        // An empty array is accepted and yields an empty list. Only a missing key
        // (missingProperty) or an explicit null (unexpectedNull) fails.
        var thumbnailUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the Kotlin property, thumbnailUrls, and the wire key,
                // thumbnail_urls.
                0 -> thumbnailUrls = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("thumbnailUrls", "thumbnail_urls", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video(
            thumbnailUrls ?: throw Util.missingProperty("thumbnailUrls", "thumbnail_urls", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
        video: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video?) {
        if (video == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail_urls")
        listOfStringAdapter.toJson(writer, video.thumbnailUrls)
        writer.endObject()
    }
}
