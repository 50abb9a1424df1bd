/*
 * Converts a V2 hashtag tsukurepo container, which has the same shape as the V1 container (an
 * integer version plus one payload) but hands the payload to the TsukurepoV2 adapter. Both keys
 * are required: a null delegate result fails at once and an absent key fails after endObject.
 * Unknown keys are skipped. toJson writes version and then tsukurepo.
 */
package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HashtagTsukurepoContainer_HashtagTsukurepoV2ContainerJsonAdapter(moshi: Moshi) : JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container>() {

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")
    private val tsukurepoV2Adapter: JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2> = moshi.adapter(HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2::class.java, emptySet(), "tsukurepo")
    /**
     * Index 0 is version and 1 is tsukurepo, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version",
        "tsukurepo",
    )

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV2Container {
        var version: Int? = null
        var tsukurepo: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nothing here ties the version number to V2; a value such as 1 is accepted just
                // like 2.
                0 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("version", "version", reader)
                }
                1 -> {
                    tsukurepo = tsukurepoV2Adapter.fromJson(reader)
                        ?: throw unexpectedNull("tsukurepo", "tsukurepo", reader)
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"tsukurepo":{...}} alone throws missingProperty for version, even though the
        // payload has already been fully parsed by then.
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container(
            version = version ?: throw missingProperty("version", "version", reader),
            tsukurepo = tsukurepo ?: throw missingProperty("tsukurepo", "tsukurepo", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV2Container?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(HashtagTsukurepoContainer.HashtagTsukurepoV2Container)"
}
