/*
 * Maps an Item between its JSON keys label, icon and related_keyword_list and its three
 * constructor arguments. fromJson collects each value into a nullable local as its key turns up
 * and skips unknown keys. After endObject it enforces that label and related_keyword_list were
 * present, while icon may stay null. toJson writes the same three keys in the same order, sending
 * the nested keyword list through the RelatedKeyword list adapter that Moshi resolves.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_MultipleRelatedKeywordList_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item>() {
    /**
     * selectName returns the position of a key in this list, 0 to 2. The when branches in fromJson
     * depend on that order, so reordering these names means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "icon", "related_keyword_list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "label"
    )

    /**
     * javaObjectType requests the boxed Integer type, so icon can hold null whether the JSON value
     * is null or the key is missing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "icon"
    )

    private
    val listOfRelatedKeywordAdapter:
            JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword::class.java
            ),
            emptySet(), "relatedKeywordList"
        )

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item {
        var label: String? = null
        var icon: Int? = null
        var relatedKeywordList: List<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item.RelatedKeyword>? =
            null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // label and related_keyword_list reject an explicit null at the moment they are
                // read. Only a key that is missing altogether reaches the missingProperty checks
                // below.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label",
                    "label",
                    reader
                )

                // Unlike its neighbours, icon keeps a null result without complaint.
                1 -> icon = nullableIntAdapter.fromJson(reader)
                2 -> relatedKeywordList =
                    listOfRelatedKeywordAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "relatedKeywordList",
                        "related_keyword_list",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the Item constructor's order. For example,
        // {"label":"Soup","related_keyword_list":[]} gives Item("Soup", null, empty list), and
        // removing label throws missingProperty for label.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item(
            label ?: throw Util.missingProperty("label", "label", reader),
            icon,
            relatedKeywordList
                ?: throw Util.missingProperty("relatedKeywordList", "related_keyword_list", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item?
    ) {
        // A null Item cannot be written here; callers holding a nullable Item must use nullSafe()
        // on this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("icon")
        // A null icon is handed to the writer as null, and Moshi's JsonWriter leaves out that name
        // and value unless serializeNulls is enabled.
        nullableIntAdapter.toJson(writer, value_.icon)
        writer.name("related_keyword_list")
        listOfRelatedKeywordAdapter.toJson(writer, value_.relatedKeywordList)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList.Item)"
}
