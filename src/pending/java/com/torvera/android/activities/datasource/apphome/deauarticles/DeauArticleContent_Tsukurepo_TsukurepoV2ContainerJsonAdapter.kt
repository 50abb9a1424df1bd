/*
 * Maps a TsukurepoV2Container to and from a JSON object with a required integer version and a
 * required nested tsukurepo object. fromJson gathers both keys in any order and skips any others.
 * An explicit null throws unexpectedNull, and a key that is absent throws missingProperty once the
 * object is closed. toJson writes version and then tsukurepo. version is stored as read and is not
 * compared with any expected value.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2ContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container>() {

    /**
     * selectName returns 0 for version and 1 for tsukurepo, which are the branch numbers used in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("version", "tsukurepo")

    private val intAdapter = moshi.adapter(Int::class.java, emptySet(), "version")

    /**
     * The nested tsukurepo object is read and written entirely by this adapter, fetched from
     * Moshi.
     */
    private val tsukurepoV2Adapter = moshi.adapter(
        DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2::class.java,
        emptySet(), "tsukurepo"
    )

    override fun fromJson(
        reader: JsonReader
    ): DeauArticleContent.Tsukurepo.TsukurepoV2Container {
        reader.beginObject()
        var version: Int? = null
        var tsukurepo: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and its value are both skipped, so the loop resumes at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, {"version": null} throws here. An empty object {} gets through the
                // loop and fails at missingProperty below.
                0 -> version =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version",
                        "version",
                        reader
                    )

                1 -> tsukurepo = tsukurepoV2Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tsukurepo", "tsukurepo", reader)
            }
        }
        reader.endObject()
        // Both fields must have been seen. Absence is reported with missingProperty, naming the
        // Kotlin and JSON names.
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container(
            version ?: throw Util.missingProperty("version", "version", reader),
            tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeauArticleContent.Tsukurepo.TsukurepoV2Container?
    ) {
        // A null container is rejected; callers must wrap this adapter with nullSafe() to allow
        // nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always holds exactly these two keys, in this order.
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("tsukurepo")
        tsukurepoV2Adapter.toJson(writer, value.tsukurepo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container)"
    }
}
