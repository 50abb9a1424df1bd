/*
 * Handles the tsukurepo2 wrapper object, which pairs an integer version with one nested tsukurepo
 * object. Both keys are required and non-null. fromJson reads them in any order and skips other
 * keys. toJson writes version first and tsukurepo second, using the two adapters fetched from
 * Moshi at construction.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2ContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "tsukurepo"
    )

    /**
     * Primitive int adapter: a number that is fractional or does not fit in an int fails to read
     * as version.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "version")

    private val tsukurepoV2Adapter: JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2> =
            moshi.adapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2::class.java,
            emptySet(), "tsukurepo")

    override fun toString(): String = "GeneratedJsonAdapter(${"DeauArticleContent.Tsukurepo.TsukurepoV2Container"})"

    /**
     * For example, {"version":2,"tsukurepo":{...}} yields version 2 and the parsed inner object.
     * {"version":2} reads to the end of the object and then throws for the missing tsukurepo key.
     */
    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.TsukurepoV2Container {
        var version: Int? = null
        var tsukurepo: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)
                1 -> tsukurepo = tsukurepoV2Adapter.fromJson(reader) ?: throw Util.unexpectedNull("tsukurepo",
                        "tsukurepo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container(
                version = version ?: throw Util.missingProperty("version", "version", reader),
                tsukurepo = tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
        )
    }

    /**
     * value_ must be non-null, and both properties are written unconditionally because neither can
     * be null.
     */
    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("tsukurepo")
        tsukurepoV2Adapter.toJson(writer, value_.tsukurepo)
        writer.endObject()
    }
}
