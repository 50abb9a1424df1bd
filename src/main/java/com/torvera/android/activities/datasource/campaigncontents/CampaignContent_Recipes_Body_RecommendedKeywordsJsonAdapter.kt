/*
 * Converts the recommended-keywords block, a JSON object with a header string and a keywords
 * array, to and from CampaignContent.Recipes.Body.RecommendedKeywords. The array elements are read
 * and written by the adapter Moshi returns for Keyword, obtained through a parameterized List
 * type. fromJson gathers both keys in any order and skips anything else. It throws if either key
 * is null or absent, and toJson writes header first and then keywords.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CampaignContent_Recipes_Body_RecommendedKeywordsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CampaignContent.Recipes.Body.RecommendedKeywords>() {
    /**
     * header is index 0 and keywords is index 1 for the when inside fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "keywords")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "header")
    /**
     * The list adapter comes from Types.newParameterizedType so that Moshi picks the Keyword
     * adapter for each element.
     */
    private val listOfKeywordAdapter: JsonAdapter<List<CampaignContent.Recipes.Body.RecommendedKeywords.Keyword>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CampaignContent.Recipes.Body.RecommendedKeywords.Keyword::class.java
            ), emptySet(),
            "keywords"
        )

    override fun fromJson(reader: JsonReader): CampaignContent.Recipes.Body.RecommendedKeywords? {
        var header: String? = null
        var keywords: List<CampaignContent.Recipes.Body.RecommendedKeywords.Keyword>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null header throws at once with unexpectedNull; an empty string "" is
                // accepted.
                0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "header",
                    "header", reader
                )
                // An empty keywords array yields an empty list, which passes both null checks.
                1 -> keywords = listOfKeywordAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "keywords",
                    "keywords", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"header":"Try"} the loop ends with keywords null, so missingProperty is thrown for
        // keywords.
        return CampaignContent.Recipes.Body.RecommendedKeywords(
            header = header ?: throw Util.missingProperty("header", "header", reader),
            keywords = keywords ?: throw Util.missingProperty("keywords", "keywords", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignContent.Recipes.Body.RecommendedKeywords?) {
        // Use nullSafe() on this adapter wherever a null RecommendedKeywords has to be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        writer.name("keywords")
        listOfKeywordAdapter.toJson(writer, value.keywords)
        writer.endObject()
    }

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("CampaignContent.Recipes.Body.RecommendedKeywords").append(')')
    }
}
