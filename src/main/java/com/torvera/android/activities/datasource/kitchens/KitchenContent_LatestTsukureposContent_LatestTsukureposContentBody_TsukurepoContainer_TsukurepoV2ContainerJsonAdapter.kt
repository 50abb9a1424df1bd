/*
 * Reads and writes the V2 container object. Its JSON has the same two keys as the V1 container,
 * version and tsukurepo, but the tsukurepo value goes through the adapter for the V2 Tsukurepo
 * type. Nothing here compares version against a particular number, so any integer is accepted and
 * kept as read. Field values are held in local nullables during the key loop. The container is
 * constructed only once endObject has consumed the closing brace.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV2ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

    /**
     * A fractional value such as 2.5 cannot be read as an Int, so reading it fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    private val tsukurepoAdapter: JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo> = moshi.adapter(KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo::class.java, emptySet(), "tsukurepo")

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container {
        reader.beginObject()
        var version: Int? = null
        var tsukurepo: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo? = null
        while (reader.hasNext()) {
            // selectName matches against options, returning 0 for version, 1 for tsukurepo and -1
            // for anything else; a -1 key is dropped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "version": null fails here at once with unexpectedNull. This is a
                // different error from the missingProperty raised when the key is absent.
                0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                1 -> tsukurepo = tsukurepoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)
            }
        }
        reader.endObject()
        // For example, {"tsukurepo":{...}} with no version throws missingProperty for version
        // here, even though tsukurepo was parsed.
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container(version
                ?: throw Util.missingProperty("version", "version", reader), tsukurepo
                ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader))
    }

    override fun toJson(writer: JsonWriter, value: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        // Fields are written in the same order as options, version first and then tsukurepo.
        intAdapter.toJson(writer, value.version)
        writer.name("tsukurepo")
        tsukurepoAdapter.toJson(writer, value.tsukurepo)
        writer.endObject()
    }

    override fun toString(): String = buildString(128) {
        append("GeneratedJsonAdapter(").append("KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container").append(')')
    }
}
