/*
 * Reads and writes a Hashtag as a JSON object with two required keys, id and name, using one Long
 * and one String delegate taken from Moshi at construction. fromJson collects both values in a
 * single pass over the keys and only builds the Hashtag after the object closes.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_HashtagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Hashtag>() {
    /**
     * Index 0 is id and index 1 is name, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader):
            DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Hashtag {
        var id: Long? = null

        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside the table, such as a key "slug", go to -1 and are dropped together with
            // their value, so extra fields in the input don't stop parsing.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"id":3} gets through the loop but throws missingProperty for name here, while
        // {"id":3,"name":null} fails earlier with unexpectedNull.
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Hashtag(
                id = id ?: throw missingProperty("id", "id", reader), name = name ?: throw
                        missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Hashtag?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, id first.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(" + "DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Hashtag" + ")"
}
