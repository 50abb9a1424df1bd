/*
 * Maps a JSON object with "version" and "tsukurepo" keys to and from a TsukurepoV2Container. Its
 * structure matches the V1 container adapter, but the nested value goes to the adapter Moshi
 * supplies for the V2 Tsukurepo type. Reading accepts the keys in any order, ignores extra keys
 * and needs both present and non-null. Writing puts version first. Version is stored exactly as
 * read and never checked.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV2ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container>(
) {

    /**
     * Position in this list decides the selectName result: "version" returns 0 and "tsukurepo"
     * returns 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

    /**
     * The delegate is looked up for the primitive int class. The string argument only labels the
     * property in Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version"
    )

    private val tsukurepoAdapter: JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo> = moshi.adapter(KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo::class.java, emptySet(), "tsukurepo")

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container {
        var version: Int? = null
        var tsukurepo: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("version", "version", reader)
                // Everything inside the nested object, including its own required keys, is
                // validated by tsukurepoAdapter before control returns here.
                1 -> tsukurepo = tsukurepoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only known once every key has been consumed. {"tsukurepo": {...}} with no
        // version therefore fails here with missingProperty for version, after the nested object
        // was already parsed.
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container(
                version = version ?: throw Util.missingProperty("version", "version", reader),
                tsukurepo = tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, data.version)

        writer.name("tsukurepo")
        tsukurepoAdapter.toJson(writer, data.tsukurepo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container"})"
}
