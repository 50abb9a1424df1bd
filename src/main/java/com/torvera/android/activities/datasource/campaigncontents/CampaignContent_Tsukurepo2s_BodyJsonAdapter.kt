/*
 * Converts the Body object, whose only key tsukurepo2s holds an array, to and from
 * CampaignContent.Tsukurepo2s.Body. The array is handed to a list adapter that Moshi builds from
 * the element type, so each element is decoded by the adapter Moshi has for Tsukurepo2Content.
 * Reading requires the key to be present and non-null. An empty array is accepted and gives an
 * empty list.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CampaignContent_Tsukurepo2s_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignContent.Tsukurepo2s.Body>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tsukurepo2s")

    /**
     * Types.newParameterizedType builds List<Tsukurepo2Content> at runtime, because a plain class
     * literal would lose the element type.
     */
    private val listOfTsukurepo2ContentAdapter:
            JsonAdapter<List<CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content::class.java), setOf(),
                    "tsukurepo2s")

    override fun fromJson(reader: JsonReader): CampaignContent.Tsukurepo2s.Body {
        var tsukurepo2s: List<CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists. An explicit null for the array throws unexpectedNull, and a
                // repeated key keeps the last list read.
                0 -> tsukurepo2s = listOfTsukurepo2ContentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tsukurepo2s", "tsukurepo2s", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value leaves the reader at the next key. A body that holds only
                    // unknown keys falls through to the missingProperty check below.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignContent.Tsukurepo2s.Body(
            tsukurepo2s = tsukurepo2s ?: throw Util.missingProperty("tsukurepo2s", "tsukurepo2s",
                reader)
        )
    }

    /**
     * Null is refused; use nullSafe() to write a nullable Body.
     */
    override fun toJson(writer: JsonWriter, value: CampaignContent.Tsukurepo2s.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tsukurepo2s")
        listOfTsukurepo2ContentAdapter.toJson(writer, value.tsukurepo2s)
        writer.endObject()
    }

    override fun toString(): String {
        // 54 = 21 + 32 + 1, the exact length of the built string.
        return buildString(54) {
            append("GeneratedJsonAdapter(")
            append("CampaignContent.Tsukurepo2s.Body")
            append(')')
        }
    }
}
