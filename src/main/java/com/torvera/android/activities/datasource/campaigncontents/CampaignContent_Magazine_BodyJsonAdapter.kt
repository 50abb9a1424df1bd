/*
 * Reads and writes a JSON object with one key, recommended_keywords, as a
 * CampaignContent.Magazine.Body, and hands the nested value to the adapter Moshi supplies for
 * RecommendedKeywords. The constructor resolves that adapter and the name list once, and fromJson
 * and toJson reuse them on every call. Reading skips extra keys but requires the one known key to
 * be present and non-null.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CampaignContent.Magazine.Body].
 */
public class CampaignContent_Magazine_BodyJsonAdapter : JsonAdapter<CampaignContent.Magazine.Body> {
    /**
     * Names are matched against recommended_keywords, so selectName returns 0 for that key and -1
     * for any other.
     */
    private val options: JsonReader.Options

    private val recommendedKeywordsAdapter: JsonAdapter<CampaignContent.Magazine.Body.RecommendedKeywords>

    constructor(moshi: Moshi) {
        this.options = JsonReader.Options.of("recommended_keywords")
        this.recommendedKeywordsAdapter = moshi.adapter(CampaignContent.Magazine.Body.RecommendedKeywords::class.java, emptySet(), "recommendedKeywords")
    }

    override fun fromJson(reader: JsonReader): CampaignContent.Magazine.Body {
        reader.beginObject()
        var recommendedKeywords: CampaignContent.Magazine.Body.RecommendedKeywords? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so the name is skipped
                    // first and then its whole value, including any nested object or array, before
                    // the loop moves on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key appears twice, the later value replaces the earlier one.
                    recommendedKeywords = this.recommendedKeywordsAdapter.fromJson(reader)
                    if (recommendedKeywords == null) {
                        throw Util.unexpectedNull("recommendedKeywords", "recommended_keywords", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when the object never held the key, so {} fails with a missing-property error
        // instead of producing a Body with nothing in it.
        if (recommendedKeywords == null) {
            throw Util.missingProperty("recommendedKeywords", "recommended_keywords", reader)
        } else {
            return CampaignContent.Magazine.Body(recommendedKeywords)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CampaignContent.Magazine.Body?) {
        // Null is refused here, so callers that must write null have to wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommended_keywords")
        this.recommendedKeywordsAdapter.toJson(writer, value_.recommendedKeywords)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.Magazine.Body)"
}
