/*
 * Converts the body of a TextLinkList between JSON and its Kotlin form, handing each array element
 * to the TextLink adapter supplied by the same Moshi instance. fromJson walks the object's keys
 * once, keeps the parsed list and checks that it is present only after the object closes. toJson
 * writes the same single key, so reading and then writing keeps the shape.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.TextLinkList.Body
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.TextLinkList.Body.TextLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Maps TextLinkList.Body, whose only key is the required link_list array.
 */
class SearchResultsRelatedCard_TextLinkList_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<Body>() {
    /**
     * selectName gives 0 for link_list and -1 for any other key, matching the two branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link_list")

    /**
     * The parameterized List<TextLink> type makes Moshi return its collection adapter, which reads
     * and writes each element with the TextLink adapter.
     */
    private val listOfTextLinkAdapter: JsonAdapter<List<TextLink>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TextLink::class.java),
            emptySet(), "linkList")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.TextLinkList.Body)"

    override fun fromJson(reader: JsonReader): Body {
        reader.beginObject()
        var linkList: List<TextLink>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their whole value, so extra server fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array gives an empty list. null fails with unexpectedNull, and an
                    // absent key fails with missingProperty. Every TextLink field is optional, so
                    // even {} elements parse.
                    val _temp = listOfTextLinkAdapter.fromJson(reader)
                    if (_temp != null) {
                        // If link_list appears twice, the later array replaces the earlier one.
                        linkList = _temp
                    } else throw unexpectedNull("linkList", "link_list", reader)
                }
            }
        }
        reader.endObject()
        return Body(
            linkList = linkList ?: throw missingProperty("linkList", "link_list", reader)
        )
    }

    /**
     * Writes link_list as the only key.
     */
    override fun toJson(writer: JsonWriter, value_: Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link_list")
        listOfTextLinkAdapter.toJson(writer, value_.linkList)
        writer.endObject()
    }
}
