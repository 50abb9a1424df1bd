/*
 * Translates a V2 tsukurepo object, carrying an id, a hashtags array and an items array, into the
 * Tsukurepo class nested in TsukurepoV2Container and back. The V1 tsukurepo carries a second id
 * and image params, but this shape holds two lists instead. Each list is decoded element by
 * element by a list adapter that Moshi builds from a parameterized List type. All three fields are
 * required, so a missing key or a JSON null for any of them makes fromJson throw. An empty array
 * is accepted and yields an empty list.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV2Container_TsukurepoJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo>() {
    /**
     * The positions give the branch numbers in fromJson: "id" gives 0, "hashtags" gives 1 and
     * "items" gives 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "hashtags", "items")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Types.newParameterizedType builds the List<Hashtag> type at runtime. List::class.java alone
     * would lose the element type, and Moshi could not then pick the Hashtag adapter for each
     * entry.
     */
    private val listOfHashtagAdapter: JsonAdapter<List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Hashtag>> = moshi.adapter(Types.newParameterizedType(List::class.java, KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Hashtag::class.java), emptySet(), "hashtags")

    /**
     * Built the same way for items, so each array element is read by the adapter Moshi holds for
     * Item.
     */
    private val listOfItemAdapter: JsonAdapter<List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item>> = moshi.adapter(Types.newParameterizedType(List::class.java, KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo {
        reader.beginObject()
        var id: Long? = null
        var hashtags: List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Hashtag>? = null
        var items: List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A null in place of the whole hashtags array throws here, while an empty array []
                // passes and becomes an empty list.
                1 -> hashtags = listOfHashtagAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hashtags", "hashtags", reader)
                2 -> items = listOfItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "items", reader)
            }
        }
        reader.endObject()
        // For example, {"id":3,"hashtags":[],"items":[]} yields Tsukurepo(3, [], []). Dropping
        // "items" from that input throws missingProperty for items, even though every other key
        // was read.
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo(id
                ?: throw Util.missingProperty("id", "id", reader), hashtags
                ?: throw Util.missingProperty("hashtags", "hashtags", reader), items
                ?: throw Util.missingProperty("items", "items", reader))
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo?) {
        if (value == null) {
            // Null values are refused; a caller that needs a JSON null must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("hashtags")
        // Each list is written as a JSON array through its list adapter, one element at a time.
        listOfHashtagAdapter.toJson(writer, value.hashtags)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(138) {
        append("GeneratedJsonAdapter(").append("KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo").append(')')
    }
}
