/*
 * Maps a JSON object with a header string and a keywords array to
 * CampaignContent.Magazine.Body.RecommendedKeywords, and writes it back in the same shape. The
 * string goes through Moshi's String adapter. The array goes through a List<Keyword> adapter that
 * Moshi builds from the parameterized type, and that adapter passes each element to the Keyword
 * adapter. On reading, both fields are required and non-null, and unknown keys are skipped.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CampaignContent.Magazine.Body.RecommendedKeywords].
 */
public class CampaignContent_Magazine_Body_RecommendedKeywordsJsonAdapter : JsonAdapter<CampaignContent.Magazine.Body.RecommendedKeywords> {
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    private val listOfKeywordAdapter: JsonAdapter<List<CampaignContent.Magazine.Body.RecommendedKeywords.Keyword>>

    constructor(moshi: Moshi) {
        // The order here fixes the indexes that selectName returns: 0 for header and 1 for
        // keywords.
        this.options = JsonReader.Options.of("header", "keywords")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "header")
        // Types.newParameterizedType gives the full List<Keyword> type, because List::class.java
        // alone would lose the element type.
        this.listOfKeywordAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, CampaignContent.Magazine.Body.RecommendedKeywords.Keyword::class.java), emptySet(), "keywords")
    }

    override fun fromJson(reader: JsonReader): CampaignContent.Magazine.Body.RecommendedKeywords {
        reader.beginObject()
        var header: String? = null
        var keywords: List<CampaignContent.Magazine.Body.RecommendedKeywords.Keyword>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Both the unread name and its value are skipped, so the reader sits at the
                    // next key.
                    reader.skipValue()
                }
                0 -> {
                    header = this.stringAdapter.fromJson(reader)
                    if (header == null) {
                        throw Util.unexpectedNull("header", "header", reader)
                    }
                }
                1 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null is
                    // rejected below.
                    keywords = this.listOfKeywordAdapter.fromJson(reader)
                    if (keywords == null) {
                        throw Util.unexpectedNull("keywords", "keywords", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Header is checked first, so {"keywords":[]} fails on header, {"header":"x"} fails on
        // keywords, and an object missing both reports header.
        if (header == null) {
            throw Util.missingProperty("header", "header", reader)
        } else if (keywords == null) {
            throw Util.missingProperty("keywords", "keywords", reader)
        } else {
            return CampaignContent.Magazine.Body.RecommendedKeywords(header, keywords)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CampaignContent.Magazine.Body.RecommendedKeywords?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written as header then keywords, whatever order they were read in.
        writer.name("header")
        this.stringAdapter.toJson(writer, value_.header)

        writer.name("keywords")
        this.listOfKeywordAdapter.toJson(writer, value_.keywords)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.Magazine.Body.RecommendedKeywords)"
}
