/*
 * Converts TsukurepoDetailsV1Container, a JSON object that pairs an integer version with a nested
 * tsukurepo object, in both directions. The nested value is decoded by the adapter Moshi resolves
 * for TsukurepoDetailsV1Container.TsukurepoV1, so this class handles only the outer wrapper. Both
 * keys are required when reading.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.torvera.android.activities.datasource.tsukurepodetails.TsukurepoDetailContainer.TsukurepoDetailsV1Container
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TsukurepoDetailContainer_TsukurepoDetailsV1ContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetailsV1Container>() {

    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

    /**
     * version is read as a plain integer. This adapter does not compare it against any expected
     * value, so any int is accepted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "version")
    private val tsukurepoV1Adapter: JsonAdapter<TsukurepoDetailsV1Container.TsukurepoV1> =
            moshi.adapter(TsukurepoDetailsV1Container.TsukurepoV1::class.java, emptySet(),
                    "tsukurepo")
    override fun fromJson(reader: JsonReader): TsukurepoDetailsV1Container {
        var version: Int? = null
        var tsukurepo: TsukurepoDetailsV1Container.TsukurepoV1? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // Nulls are rejected at read time for both keys. The keys may arrive in either
                // order, because each value is held until the object ends.
                version = intAdapter.fromJson(reader) ?:
                        throw unexpectedNull("version", "version", reader)
            }
            1 -> {
                tsukurepo = tsukurepoV1Adapter.fromJson(reader) ?:
                        throw unexpectedNull("tsukurepo", "tsukurepo", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // For example, {"version": 1} with no tsukurepo key throws missingProperty for tsukurepo.
        // Unknown keys alongside them are skipped and do not affect the result.
        return TsukurepoDetailsV1Container(
                version = version ?: throw missingProperty("version", "version", reader),
                tsukurepo = tsukurepo ?: throw missingProperty("tsukurepo", "tsukurepo", reader)
        )
    }

    /**
     * Throws on a null container; otherwise writes version and then tsukurepo.
     */
    override fun toJson(writer: JsonWriter, value_: TsukurepoDetailsV1Container?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("tsukurepo")
        tsukurepoV1Adapter.toJson(writer, value_.tsukurepo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TsukurepoDetailContainer" +
            ".TsukurepoDetailsV1Container)"
}
