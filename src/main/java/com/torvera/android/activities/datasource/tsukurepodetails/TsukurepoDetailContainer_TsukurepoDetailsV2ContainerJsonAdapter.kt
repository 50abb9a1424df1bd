/*
 * Converts a TsukurepoDetailsV2Container, which holds a version number plus one TsukurepoV2, to
 * and from JSON. The nested tsukurepo object is handed to the TsukurepoV2 adapter obtained from
 * Moshi, so that object's own fields are parsed there. Both keys are required and must not be
 * null, and unknown keys are skipped.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TsukurepoDetailContainer_TsukurepoDetailsV2ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

    /**
     * The version is accepted as any Int; nothing here compares it with an expected number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "version")

    private val tsukurepoV2Adapter: JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2> =
            moshi.adapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2>(
                    TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2::class.java, emptySet(), "tsukurepo")

    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV2Container {
        var version: Int? = null
        var tsukurepo: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is version and index 1 is tsukurepo, matching the order in options.
            when (reader.selectName(this.options)) {
                0 -> version = this.intAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version", reader)
                1 -> tsukurepo = this.tsukurepoV2Adapter.fromJson(reader) ?: throw unexpectedNull("tsukurepo", "tsukurepo",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the entire value keeps the reader aligned on the next key, whatever
                    // extra fields the input carries.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional here, so their order must follow the constructor's
        // parameters: version, then tsukurepo.
        return TsukurepoDetailContainer.TsukurepoDetailsV2Container(
                version ?: throw missingProperty("version", "version", reader),
                tsukurepo ?: throw missingProperty("tsukurepo", "tsukurepo", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: TsukurepoDetailContainer.TsukurepoDetailsV2Container?) {
        // Throws instead of writing JSON null; wrap the adapter with nullSafe() when null output
        // is needed.
        val container = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, container.version)
        writer.name("tsukurepo")
        tsukurepoV2Adapter.toJson(writer, container.tsukurepo)
        writer.endObject()
    }


    override fun toString(): String {
        // 74 is the exact length of the label: 21 for the prefix, 52 for the type name and 1 for
        // the closing parenthesis.
        return buildString(capacity = 74) {
            append("GeneratedJsonAdapter(").append("TsukurepoDetailContainer.TsukurepoDetailsV2Container").append(')')
        }
    }
}
