/*
 * Converts the body of a related-keyword card between JSON and a Body, which holds an optional
 * label and a required list of search words. The list goes through a List<SearchWord> adapter from
 * Moshi, which in turn relies on whatever SearchWord adapter Moshi resolves. fromJson ignores
 * unknown keys. After the object closes, it requires that search_words_list appeared with a
 * non-null value.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.RelatedKeyword.Body
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.RelatedKeyword.Body.SearchWord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchResultsRelatedCard_RelatedKeyword_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label",
        "search_words_list")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Types.newParameterizedType builds the List<SearchWord> type at runtime, because a class
     * literal alone carries no type argument.
     */
    private val listOfSearchWordAdapter: JsonAdapter<List<SearchWord>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchWord::class.java),
            emptySet(), "searchWordList")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RelatedKeyword.Body)"

    override fun fromJson(reader: JsonReader): Body {
        reader.beginObject()
        var label: String? = null
        var searchWordList: List<SearchWord>? = null
        while (reader.hasNext()) {
            // A name that does not match is left unread by selectName, so the -1 branch must skip
            // both the name and its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // An empty array is accepted and gives an empty list. Only a null value or an
                    // absent key fails.
                    val _temp = listOfSearchWordAdapter.fromJson(reader)
                    if (_temp != null) {
                        searchWordList = _temp
                    } else throw unexpectedNull("searchWordList", "search_words_list",
                        reader)
                }
            }
        }
        reader.endObject()
        // For example, {"label":"x"} throws missingProperty("searchWordList", "search_words_list")
        // and builds no Body.
        return Body(
            label = label,
            searchWordList = searchWordList ?: throw missingProperty("searchWordList",
                "search_words_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // label is always written, so whether a null label appears depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("search_words_list")
        listOfSearchWordAdapter.toJson(writer, value_.searchWordList)
        writer.endObject()
    }

}
