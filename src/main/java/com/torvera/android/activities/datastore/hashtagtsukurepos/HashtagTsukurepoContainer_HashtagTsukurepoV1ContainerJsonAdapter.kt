/*
 * Converts a V1 hashtag tsukurepo container, made of an integer version and a TsukurepoV1 payload
 * that its own adapter parses. fromJson scans the object once, matches keys by their index in
 * options and skips any others. Only after endObject does it enforce that both fields were
 * present. toJson emits version before tsukurepo, whatever order they were read in.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HashtagTsukurepoContainer_HashtagTsukurepoV1ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV1Container>() {

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")
    private val tsukurepoV1Adapter: JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1> = moshi.adapter(HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1::class.java, emptySet(), "tsukurepo")
    /**
     * The position of each name here is the number matched in fromJson's when; reordering this
     * list without renumbering the branches would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "tsukurepo",
    )

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV1Container {
        var version: Int? = null
        var tsukurepo: HashtagTsukurepoContainer.HashtagTsukurepoV1Container.TsukurepoV1? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any integer is taken here; nothing compares the version against an expected
                // value.
                0 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("version", "version", reader)
                }
                1 -> {
                    tsukurepo = tsukurepoV1Adapter.fromJson(reader)
                        ?: throw unexpectedNull("tsukurepo", "tsukurepo", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"version":1} with no tsukurepo key fails here with missingProperty naming
        // tsukurepo, because version is checked first and passes.
        return HashtagTsukurepoContainer.HashtagTsukurepoV1Container(
            version = version ?: throw missingProperty("version", "version", reader),
            tsukurepo = tsukurepo ?: throw missingProperty("tsukurepo", "tsukurepo", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV1Container?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.name("tsukurepo")
        tsukurepoV1Adapter.toJson(writer, value.tsukurepo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.HashtagTsukurepoV1Container)"
}
