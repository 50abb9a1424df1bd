/*
 * Reads and writes one entry of the popular keywords list as
 * CampaignContent.PopularKeywords.Body.Keyword. An entry holds two strings, keyword and query,
 * plus a nested tofu_image_params object. The two strings share one String adapter, and the nested
 * object goes to whatever adapter Moshi returns for TofuImageParams. Reading makes one pass over
 * the object and keeps the latest value for each known key. Only after endObject does it check
 * that all three values are present. Writing always emits all three keys in a fixed order.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CampaignContent.PopularKeywords.Body.Keyword].
 */
public class CampaignContent_PopularKeywords_Body_KeywordJsonAdapter : JsonAdapter<CampaignContent.PopularKeywords.Body.Keyword> {
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams>

    constructor(moshi: Moshi) {
        // The order sets what selectName returns: 0 for keyword, 1 for query and 2 for
        // tofu_image_params.
        this.options = JsonReader.Options.of("keyword", "query", "tofu_image_params")
        // This one adapter is used for both keyword and query.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "keyword")
        this.tofuImageParamsAdapter = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")
    }

    override fun fromJson(reader: JsonReader): CampaignContent.PopularKeywords.Body.Keyword {
        reader.beginObject()
        var keyword: String? = null
        var query: String? = null
        var tofuImageParams: TofuImageParams? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are passed over together with their whole value, even when that
                    // value is nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    keyword = this.stringAdapter.fromJson(reader)
                    if (keyword == null) {
                        throw Util.unexpectedNull("keyword", "keyword", reader)
                    }
                }
                1 -> {
                    query = this.stringAdapter.fromJson(reader)
                    if (query == null) {
                        throw Util.unexpectedNull("query", "query", reader)
                    }
                }
                2 -> {
                    // The TofuImageParams adapter consumes the entire nested value before the loop
                    // resumes.
                    tofuImageParams = this.tofuImageParamsAdapter.fromJson(reader)
                    if (tofuImageParams == null) {
                        throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so the first absent key is the one reported. For
        // example, an object with only query fails on keyword.
        if (keyword == null) {
            throw Util.missingProperty("keyword", "keyword", reader)
        } else if (query == null) {
            throw Util.missingProperty("query", "query", reader)
        } else if (tofuImageParams == null) {
            throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader)
        } else {
            return CampaignContent.PopularKeywords.Body.Keyword(keyword, query, tofuImageParams)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CampaignContent.PopularKeywords.Body.Keyword?) {
        // Null is rejected; wrap this adapter with nullSafe() to allow writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        this.stringAdapter.toJson(writer, value_.keyword)

        writer.name("query")
        this.stringAdapter.toJson(writer, value_.query)

        // The nested object is written last, after keyword and query, regardless of the order in
        // which the input held them.
        writer.name("tofu_image_params")
        this.tofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.PopularKeywords.Body.Keyword)"
}
