/*
 * Maps a JSON object with keys "tsukurepo_count" and "tsukurepos" to and from a
 * LatestTsukureposContentBody holding a Long count and a list of TsukurepoContainer values.
 * Reading sends each key through the options table either to a long adapter or to a list adapter
 * that Moshi supplies for the container type, so parsing of each element is left to that adapter.
 * Both fields are required on read and always written.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody>() {

    /**
     * Name order is the contract with the when branches in fromJson: "tsukurepo_count" selects 0
     * and "tsukurepos" selects 1, so reordering the names alone would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tsukurepo_count", "tsukurepos")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "tsukurepoCount")

    private val listOfTsukurepoContainerAdapter: JsonAdapter<List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer>> = moshi.adapter(Types.newParameterizedType(List::class.java, KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer::class.java), emptySet(), "tsukurepoContainers")

    override fun toString(): String = "GeneratedJsonAdapter(${"KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody"})"

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody {
        // These locals stay null until their key has been read, which is how fromJson tells that a
        // key is absent once the loop ends.
        var tsukurepoCount: Long? = null
        var tsukurepoContainers: List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // For {"tsukurepo_count": 3, "x": true, "tsukurepos": []} the names select 0, -1 and
            // 1, giving count 3 and an empty list. An empty list is accepted, an explicit null
            // throws at once, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> tsukurepoCount = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tsukurepoCount", "tsukurepo_count", reader)
                1 -> tsukurepoContainers = listOfTsukurepoContainerAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tsukurepoContainers", "tsukurepos", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody(
                tsukurepoCount = tsukurepoCount ?: throw Util.missingProperty("tsukurepoCount", "tsukurepo_count", reader),
                tsukurepoContainers = tsukurepoContainers ?: throw Util.missingProperty("tsukurepoContainers", "tsukurepos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in a fixed order, count first, whatever order they had when read.
        writer.name("tsukurepo_count")
        longAdapter.toJson(writer, data.tsukurepoCount)

        writer.name("tsukurepos")
        listOfTsukurepoContainerAdapter.toJson(writer, data.tsukurepoContainers)
        writer.endObject()
    }
}
