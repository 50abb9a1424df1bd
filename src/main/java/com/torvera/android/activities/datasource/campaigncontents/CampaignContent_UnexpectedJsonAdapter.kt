/*
 * Reads any JSON object into a new CampaignContent.Unexpected, discarding all of its contents, and
 * writes an Unexpected back as the empty object {}.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CampaignContent_UnexpectedJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignContent.Unexpected>() {

    /**
     * With no names listed, selectName returns -1 for every key, so the loop skips each entry.
     * Input that is not an object still fails at beginObject.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): CampaignContent.Unexpected {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result carries no data, so {"a":1} and {} produce equivalent values.
        return CampaignContent.Unexpected()
    }

    override fun toJson(writer: JsonWriter, value: CampaignContent.Unexpected?) {
        if (value == null) {
            // Even though the output would be empty, null is still refused unless this adapter is
            // wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CampaignContent.Unexpected"})"
    }
}
