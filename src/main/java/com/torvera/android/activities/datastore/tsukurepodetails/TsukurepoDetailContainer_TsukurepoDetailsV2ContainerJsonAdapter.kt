/*
 * Reads and writes a TsukurepoDetailsV2Container as a JSON object with an int version and a nested
 * tsukurepo object, both required; the tsukurepo body is handed to the adapter Moshi resolves for
 * TsukurepoV2. Its keys are the same as the V1 container's, so which adapter runs is decided by
 * the type the caller asks Moshi for, not by the JSON. The version value is kept as read, without
 * being checked.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.torvera.android.activities.datastore.tsukurepodetails.TsukurepoDetailContainer.TsukurepoDetailsV2Container
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TsukurepoDetailContainer_TsukurepoDetailsV2ContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetailsV2Container>() {

    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "version")
    /**
     * This adapter is looked up once, at construction, so Moshi must already know how to adapt
     * TsukurepoV2 when this adapter is built.
     */
    private val tsukurepoV2Adapter: JsonAdapter<TsukurepoDetailsV2Container.TsukurepoV2> =
            moshi.adapter(TsukurepoDetailsV2Container.TsukurepoV2::class.java, emptySet(),
                    "tsukurepo")
    override fun fromJson(reader: JsonReader): TsukurepoDetailsV2Container {
        var version: Int? = null
        var tsukurepo: TsukurepoDetailsV2Container.TsukurepoV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                version = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("version", "version", reader)
            }
            1 -> {
                tsukurepo = tsukurepoV2Adapter.fromJson(reader) ?:
                        throw unexpectedNull("tsukurepo", "tsukurepo", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Any other key is skipped together with its whole value rather than causing an
                // error, so extra fields are tolerated.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return TsukurepoDetailsV2Container(
                version = version ?: throw missingProperty("version", "version", reader),
                tsukurepo = tsukurepo ?: throw missingProperty("tsukurepo", "tsukurepo", reader)
        )
    }

    /**
     * Always writes version before tsukurepo, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: TsukurepoDetailsV2Container?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(TsukurepoDetailContainer" +
            ".TsukurepoDetailsV2Container)"
}
