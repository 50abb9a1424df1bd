/*
 * Reads and writes the body of a latest-tsukurepos entry, whose only key, tsukurepos, holds a JSON
 * array mapped to a list of TsukurepoContainer objects. The list adapter is built once from a
 * parameterized List type, and Moshi's adapter for TsukurepoContainer handles each element. The
 * key is required and must not be null. An empty array is accepted and yields an empty list.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tsukurepos")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves
     * List<TsukurepoContainer> instead of a raw List. The JSON key tsukurepos maps to the property
     * tsukurepoContainers.
     */
    private val listOfTsukurepoContainerAdapter: JsonAdapter<List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer::class.java),
                    emptySet(), "tsukurepoContainers")

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody {
        var tsukurepoContainers:
                List<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer>? =
                null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated tsukurepos key replaces the earlier list; the two are not merged.
                    tsukurepoContainers = listOfTsukurepoContainerAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tsukurepoContainers", "tsukurepos", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"tsukurepos":[]} gives an empty list. {"tsukurepos":null} fails inside the
        // loop, and {} fails here as a missing property.
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody(tsukurepoContainers
                                                                                          ?: throw Util.missingProperty("tsukurepoContainers",
                                                                                                  "tsukurepos",
                                                                                                  reader))
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tsukurepos")
        // Every element is written as part of a single tsukurepos array, through the same list
        // adapter used for reading.
        listOfTsukurepoContainerAdapter.toJson(writer, value.tsukurepoContainers)
        writer.endObject()
    }

    /**
     * The capacity of 88 is 21 + 66 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(")
        append("KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody")
        append(')')
    }
}
