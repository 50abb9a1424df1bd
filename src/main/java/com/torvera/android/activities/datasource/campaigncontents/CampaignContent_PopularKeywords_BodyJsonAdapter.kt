/*
 * Maps CampaignContent.PopularKeywords.Body to and from an object whose single key, keyword_list,
 * holds an array of keyword entries. The array is handled by a List adapter built from the
 * parameterized type, and it passes each element to the Keyword adapter. An exception from any
 * element therefore aborts reading the whole body. The key is required, and other keys are
 * skipped.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CampaignContent.PopularKeywords.Body].
 */
public class CampaignContent_PopularKeywords_BodyJsonAdapter : JsonAdapter<CampaignContent.PopularKeywords.Body> {
    private val options: JsonReader.Options

    private val listOfKeywordAdapter: JsonAdapter<List<CampaignContent.PopularKeywords.Body.Keyword>>

    constructor(moshi: Moshi) {
        this.options = JsonReader.Options.of("keyword_list")
        // The parameterized type keeps the element type, so Moshi picks the Keyword adapter for
        // each item.
        this.listOfKeywordAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, CampaignContent.PopularKeywords.Body.Keyword::class.java), emptySet(), "keywordList")
    }

    override fun fromJson(reader: JsonReader): CampaignContent.PopularKeywords.Body {
        reader.beginObject()
        var keywordList: List<CampaignContent.PopularKeywords.Body.Keyword>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array yields an empty list and passes; a JSON null fails just
                    // below.
                    keywordList = this.listOfKeywordAdapter.fromJson(reader)
                    if (keywordList == null) {
                        throw Util.unexpectedNull("keywordList", "keyword_list", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent key, as in {}, is reported as missing keywordList with the JSON name
        // keyword_list.
        if (keywordList == null) {
            throw Util.missingProperty("keywordList", "keyword_list", reader)
        } else {
            return CampaignContent.PopularKeywords.Body(keywordList)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CampaignContent.PopularKeywords.Body?) {
        // Null is refused; callers that must write null have to use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword_list")
        this.listOfKeywordAdapter.toJson(writer, value_.keywordList)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CampaignContent.PopularKeywords.Body)"
}
