/*
 * Converts the body of a keyword grid between JSON and AppHomeContents.KeywordGridList.Body. The
 * "title" object and the "keyword_list" array are handled by adapters taken from Moshi, with each
 * element of the list read by Moshi's Keyword adapter. fromJson keeps the last value seen for each
 * known key and skips everything else. It requires both fields once the object closes. toJson
 * writes the title first and the keyword list second.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppHomeContents_KeywordGridList_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.KeywordGridList.Body>() {
    /**
     * Indexes 0 and 1 match the when branches in fromJson, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "keyword_list",
    )

    private val titleAdapter: JsonAdapter<AppHomeContents.Title> = moshi.adapter(AppHomeContents.Title::class.java,
        emptySet(), "title")

    /**
     * The adapter is built for the parameterized type List<Keyword>, so the list elements are
     * decoded as Keyword objects.
     */
    private val listOfKeywordAdapter: JsonAdapter<List<AppHomeContents.KeywordGridList.Body.Keyword>>
        = moshi.adapter(Types.newParameterizedType(List::class.java,
        AppHomeContents.KeywordGridList.Body.Keyword::class.java), emptySet(), "keywordList")

    override fun toString(): String = "GeneratedJsonAdapter(${"AppHomeContents.KeywordGridList.Body"})"

    override fun fromJson(reader: JsonReader): AppHomeContents.KeywordGridList.Body {
        var title: AppHomeContents.Title? = null
        var keywordList: List<AppHomeContents.KeywordGridList.Body.Keyword>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                // An empty array is accepted and gives an empty list; only a JSON null or a
                // missing key is rejected.
                1 -> keywordList = listOfKeywordAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("keywordList", "keyword_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppHomeContents.KeywordGridList.Body(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            keywordList = keywordList ?: throw Util.missingProperty("keywordList", "keyword_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.KeywordGridList.Body?) {
        // A null argument throws; nullSafe() is the way to write null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("keyword_list")
        listOfKeywordAdapter.toJson(writer, value_.keywordList)
        writer.endObject()
    }
}
