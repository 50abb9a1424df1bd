/*
 * Maps a JSON object with "id", "hashtags" and "items" to and from a V2 Tsukurepo holding a Long
 * id and two lists. Reading routes each key through the options table to the long adapter or to
 * one of two list adapters. Those list adapters come from Moshi for the Hashtag and Item element
 * types, so parsing of each element happens there. All three fields are required on read and are
 * written in the order id, hashtags, items.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV2Container_TsukurepoJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo>() {

    /**
     * Index 0 is id, 1 is hashtags and 2 is items; the when in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "hashtags", "items")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Types.newParameterizedType builds the List<Hashtag> type so that Moshi returns a collection
     * adapter that applies the Hashtag element adapter to each entry.
     */
    private val listOfHashtagAdapter: JsonAdapter<List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Hashtag>> = moshi.adapter(Types.newParameterizedType(List::class.java, KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Hashtag::class.java), emptySet(), "hashtags")

    /**
     * This adapter is built the same way for List<Item>, with each entry parsed by the element
     * adapter Moshi resolves for Item.
     */
    private val listOfItemAdapter: JsonAdapter<List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item>> = moshi.adapter(Types.newParameterizedType(List::class.java, KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo {
        // All three locals start null and double as seen flags for the missing-key checks after
        // the loop.
        var id: Long? = null
        var hashtags: List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Hashtag>? = null
        var items: List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // For {"id": 7, "hashtags": [], "items": [], "extra": 0} the branches run 0, 1, 2 and
            // -1, giving id 7 and two empty lists. Empty arrays are valid, but "hashtags": null
            // throws unexpectedNull straight away.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> hashtags = listOfHashtagAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hashtags", "hashtags", reader)
                2 -> items = listOfItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor argument order, so when several keys are absent the first
        // one reported is id, then hashtags, then items.
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                hashtags = hashtags ?: throw Util.missingProperty("hashtags", "hashtags", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The write order is fixed regardless of the input order, so a read followed by a write
        // can reorder keys and drops any unknown keys that were skipped.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, data.id)

        writer.name("hashtags")
        listOfHashtagAdapter.toJson(writer, data.hashtags)

        writer.name("items")
        listOfItemAdapter.toJson(writer, data.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo"})"
}
