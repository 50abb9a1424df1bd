/*
 * Reads and writes a Media object whose only key, custom, may be absent or null. fromJson keeps
 * the last custom value it finds and skips every other key. toJson hands custom, null included, to
 * the writer.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "custom")

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media)"

    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media {
        var custom: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and a missing key both leave custom null, so {} and
                // {"custom":null} produce the same Media.
                0 -> custom = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, which is why skipName must run
                    // before skipValue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media(
                custom = custom
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Media?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("custom")
        // For a null custom, whether the key appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }
}
