/*
 * Maps a JSON object with "version" and "tsukurepo" keys to and from a TsukurepoV1Container,
 * handing the nested object to the adapter Moshi supplies for the V1 Tsukurepo type. fromJson
 * accepts the keys in any order, skips unknown ones and requires both; toJson writes version and
 * then tsukurepo. Any integer is accepted as version, because this adapter never compares it
 * against a value.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV1ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container>(
) {

    /**
     * Index 0 is "version" and index 1 is "tsukurepo", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

    /**
     * Int::class.java is Kotlin's primitive int class, so the delegate reads a JSON number into an
     * Int. The last argument names the property for Moshi's error reporting.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version"
    )

    private val tsukurepoAdapter: JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo> = moshi.adapter(KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo::class.java, emptySet(), "tsukurepo")

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container {
        var version: Int? = null
        var tsukurepo: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container.Tsukurepo? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("version", "version", reader)
                // The whole nested object is parsed by tsukurepoAdapter. A JSON null at this key
                // throws here instead of being stored.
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
        // A missing key is caught only here, after endObject. For example, {"version": 1} throws
        // missingProperty for tsukurepo even though version was read successfully.
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container(
                version = version ?: throw Util.missingProperty("version", "version", reader),
                tsukurepo = tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, data: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(${"KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV1Container"})"
}
