/*
 * Maps one entry of a related-keyword list between JSON and MultipleRelatedKeywordList.Body.Item.
 * An entry has a required label string, an optional icon number and a required
 * related_keyword_list array, whose elements Moshi converts with the adapter it resolves for
 * RelatedKeyword. fromJson reads the three keys in any order and enforces the two required ones
 * after the object closes. toJson writes them back as label, icon, related_keyword_list.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class SearchResultsRelatedCard_MultipleRelatedKeywordList_Body_ItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "icon", "related_keyword_list")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Uses the boxed Integer class, so an icon given as JSON null or left out stays null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "icon")

    private val listOfRelatedKeywordAdapter:
            JsonAdapter<List<SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item.RelatedKeyword>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item.RelatedKeyword::class.java),
            emptySet(), "relatedKeywordList")

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item {
        var label: String? = null
        var icon: Int? = null
        var relatedKeywordList:
                List<SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item.RelatedKeyword>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null label fails immediately with unexpectedNull, unlike icon, which may be
                // null.
                0 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label", reader)
                1 -> icon = nullableIntAdapter.fromJson(reader)


                // [] is accepted as an empty list; null is rejected.
                2 -> relatedKeywordList =
                    listOfRelatedKeywordAdapter.fromJson(reader) ?: throw unexpectedNull("relatedKeywordList", "related_keyword_list", reader)


                -1 -> {
                    // Keys other than label, icon and related_keyword_list are skipped along with
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // label is checked before relatedKeywordList, so {"icon":1} reports the missing label.
        return SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item(
            label = label ?: throw missingProperty("label", "label", reader),
            icon = icon,
            relatedKeywordList = relatedKeywordList ?: throw missingProperty("relatedKeywordList", "related_keyword_list", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchResultsRelatedCard.MultipleRelatedKeywordList.Body.Item?,
    ) {
        // Null is refused; wrap this adapter with nullSafe() to write null items.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("icon")
        nullableIntAdapter.toJson(writer, value.icon)
        writer.name("related_keyword_list")
        listOfRelatedKeywordAdapter.toJson(writer, value.relatedKeywordList)
        writer.endObject()
    }
}
