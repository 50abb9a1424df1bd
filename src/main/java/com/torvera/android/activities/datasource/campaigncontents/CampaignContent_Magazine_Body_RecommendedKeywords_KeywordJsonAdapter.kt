/*
 * Converts one keyword entry, an object with display_name and query strings, to and from
 * CampaignContent.Magazine.Body.RecommendedKeywords.Keyword. The RecommendedKeywords list adapter
 * gets this adapter from Moshi for its elements, so each array item passes through fromJson once.
 * One String adapter serves both fields, and both fields are required when reading.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CampaignContent.Magazine.Body.RecommendedKeywords.Keyword].
 */
public class CampaignContent_Magazine_Body_RecommendedKeywords_KeywordJsonAdapter : JsonAdapter<CampaignContent.Magazine.Body.RecommendedKeywords.Keyword> {
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    constructor(moshi: Moshi) {
        this.options = JsonReader.Options.of("display_name", "query")
        // Both display_name and query are read and written through this one String adapter.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "displayName")
    }

    override fun fromJson(reader: JsonReader): CampaignContent.Magazine.Body.RecommendedKeywords.Keyword {
        reader.beginObject()
        var displayName: String? = null
        var query: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for display_name, 1 for query and -1 for any other name.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayName = this.stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        // A JSON null throws at once, before the rest of the object is read, and
                        // the error names both the Kotlin property and the JSON key.
                        throw Util.unexpectedNull("displayName", "display_name", reader)
                    }
                }
                1 -> {
                    query = this.stringAdapter.fromJson(reader)
                    if (query == null) {
                        throw Util.unexpectedNull("query", "query", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Both values must have appeared. For {"display_name":"a"} this check passes and the query
        // check below throws.
        if (displayName == null) {
            throw Util.missingProperty("displayName", "display_name", reader)
        } else if (query == null) {
            throw Util.missingProperty("query", "query", reader)
        } else {
            return CampaignContent.Magazine.Body.RecommendedKeywords.Keyword(displayName, query)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CampaignContent.Magazine.Body.RecommendedKeywords.Keyword?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // display_name is written before query, in the same order as the options.
        writer.name("display_name")
        this.stringAdapter.toJson(writer, value_.displayName)

        writer.name("query")
        this.stringAdapter.toJson(writer, value_.query)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.Magazine.Body.RecommendedKeywords.Keyword)"
}
