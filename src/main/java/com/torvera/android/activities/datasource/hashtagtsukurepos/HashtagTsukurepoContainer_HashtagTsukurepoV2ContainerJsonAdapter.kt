/*
 * Converts between JSON objects shaped {"version": …, "tsukurepo": {…}} and
 * HashtagTsukurepoV2Container. It follows the same rules as the V1 container adapter, except that
 * the nested object goes to the adapter Moshi supplies for TsukurepoV2. Nothing here checks the
 * version number, so a payload is read as V2 only because this adapter was chosen for it.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagTsukurepoContainer_HashtagTsukurepoV2ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container>() {
    /**
     * selectName gives 0 for "version" and 1 for "tsukurepo", and the when branches depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "tsukurepo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "version")

    private val tsukurepoV2Adapter: JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2> =
        moshi.adapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2>(
            HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2::class.java, emptySet(),
            "tsukurepo")

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV2Container {
        var version: Int? = null
        var tsukurepo: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                    "version", reader)
                // An explicit null tsukurepo throws at once; a later duplicate key replaces the
                // earlier object.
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
        // For example, {"tsukurepo":{…}} without "version" reaches this point and throws
        // missingProperty for version.
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            tsukurepo = tsukurepo ?: throw Util.missingProperty("tsukurepo", "tsukurepo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV2Container?) {
        // Null input throws; writing null requires wrapping the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("tsukurepo")
        tsukurepoV2Adapter.toJson(writer, value.tsukurepo)
        writer.endObject()
    }

    /**
     * The capacity of 75 equals the string length, since HashtagTsukurepoV2Container has the same
     * number of characters as HashtagTsukurepoV1Container.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("HashtagTsukurepoContainer.HashtagTsukurepoV2Container").append(')')
    }
}
