/*
 * Converts the recommended keywords block to and from a JSON object with a string "header" and a
 * "keywords" array of Keyword objects. Both adapters come from the given Moshi when the object is
 * built. fromJson reads them in any key order, skips unknown names, and fails when either value is
 * null or absent. toJson writes "header" before "keywords".
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [CampaignContent.Dinners.Body.RecommendedKeywords] as a JSON object with
 * "header" and "keywords".
 */
class CampaignContent_Dinners_Body_RecommendedKeywordsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignContent.Dinners.Body.RecommendedKeywords>() {
    private val options: JsonReader.Options = JsonReader.Options.of("header", "keywords")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "header")

    /**
     * The List type is built with its Keyword element type because a plain List class lacks it at
     * runtime. This lets Moshi read each array element through the Keyword adapter.
     */
    private val listOfKeywordAdapter: JsonAdapter<List<CampaignContent.Dinners.Body.RecommendedKeywords.Keyword>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CampaignContent.Dinners.Body.RecommendedKeywords.Keyword::class.java
            ),
            emptySet(),
            "keywords"
        )

    override fun fromJson(reader: JsonReader): CampaignContent.Dinners.Body.RecommendedKeywords {
        reader.beginObject()
        var header: String? = null
        var keywords: List<CampaignContent.Dinners.Body.RecommendedKeywords.Keyword>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("header", "header", reader)
                // An empty "keywords" array is accepted as an empty list; only an explicit null
                // throws here.
                1 -> keywords = listOfKeywordAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("keywords", "keywords", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked after the object closes. For example {"header": "h"} is read
        // fully and then fails here with missingProperty for "keywords".
        return CampaignContent.Dinners.Body.RecommendedKeywords(
            header ?: throw Util.missingProperty("header", "header", reader),
            keywords ?: throw Util.missingProperty("keywords", "keywords", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignContent.Dinners.Body.RecommendedKeywords?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("keywords")
        listOfKeywordAdapter.toJson(writer, value_.keywords)
        writer.endObject()
    }

    /**
     * The capacity 70 equals the result's length: 21 characters of prefix, 48 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("CampaignContent.Dinners.Body.RecommendedKeywords").append(')')
    }
}
