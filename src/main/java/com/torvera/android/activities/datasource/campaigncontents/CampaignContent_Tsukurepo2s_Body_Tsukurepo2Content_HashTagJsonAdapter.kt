/*
 * Converts a hashtag object with the single key name to and from HashTag. Reading skips any other
 * key and throws if name is absent or null; writing emits only name. Example:
 * {"name":"x","count":3} yields HashTag(name = "x"), and count is skipped.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_Tsukurepo2s_Body_Tsukurepo2Content_HashTagJsonAdapter(moshi: Moshi) :
        JsonAdapter<CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.HashTag>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "name")

    override fun fromJson(reader: JsonReader): CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.HashTag {
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull; a repeated name key keeps the last
                // value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any key other than name, with its value, is discarded so the loop can move
                    // on.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so an object with no name key, even {}, throws missingProperty.
        return CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.HashTag(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value: CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.HashTag?) {
        // Refuses null; wrap with nullSafe() to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        // 80 = 21 + 58 + 1, matching the built string's length.
        return buildString(80) {
            append("GeneratedJsonAdapter(")
            append("CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.HashTag")
            append(')')
        }
    }
}
