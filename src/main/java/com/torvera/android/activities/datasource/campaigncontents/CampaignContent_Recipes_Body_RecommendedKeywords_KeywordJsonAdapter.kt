/*
 * Maps one keyword entry between a JSON object with the string keys display_name and query and a
 * CampaignContent.Recipes.Body.RecommendedKeywords.Keyword. One String adapter reads and writes
 * both fields. fromJson accepts the keys in any order and skips unknown ones, and it builds the
 * value only after the object closes. A null value for a key throws right away, while an absent
 * key throws at the end.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_Recipes_Body_RecommendedKeywords_KeywordJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignContent.Recipes.Body.RecommendedKeywords.Keyword>() {
    /**
     * display_name is index 0 and query is index 1 in the when inside fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_name", "query")
    /**
     * The same String adapter is reused for display_name and query.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    override fun fromJson(reader: JsonReader): CampaignContent.Recipes.Body.RecommendedKeywords.Keyword? {
        var displayName: String? = null
        var query: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If display_name appears twice, the later value wins because the variable is
                // simply reassigned.
                0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "displayName",
                    "display_name", reader
                )
                1 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "query",
                    "query", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"display_name":"Soup"} the loop finishes with query null, and missingProperty is
        // thrown naming query.
        return CampaignContent.Recipes.Body.RecommendedKeywords.Keyword(
            displayName = displayName ?: throw Util.missingProperty(
                "displayName", "display_name",
                reader
            ),
            query = query ?: throw Util.missingProperty("query", "query", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignContent.Recipes.Body.RecommendedKeywords.Keyword?) {
        // A null Keyword cannot be written directly; wrap the adapter with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // display_name is always written before query, whatever order the input used.
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.endObject()
    }

    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("CampaignContent.Recipes.Body.RecommendedKeywords.Keyword").append(')')
    }
}
