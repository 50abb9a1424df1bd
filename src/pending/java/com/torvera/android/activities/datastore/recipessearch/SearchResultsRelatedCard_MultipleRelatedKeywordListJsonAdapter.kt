/*
 * Converts a related-keyword card between JSON and
 * SearchResultsRelatedCard.MultipleRelatedKeywordList. It has the same nine top-level keys as the
 * masonry card, except that the body sits under multiple_related_keyword_list and is handed to the
 * MultipleRelatedKeywordList.Body adapter. Parsing collects values into local variables in a
 * single pass over the object and checks the required ones only after endObject. Writing emits the
 * keys in the order of options.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class SearchResultsRelatedCard_MultipleRelatedKeywordListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.MultipleRelatedKeywordList>() {
    /**
     * selectName returns each name's index in this list, and the when in fromJson uses that index
     * as its branch number; index 3 must stay the body key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "position", "type", "content_id", "multiple_related_keyword_list",
        "label", "android_html_label", "background", "icon", "more"
    )

    /**
     * The primitive int class gives the delegate for the required position; nullableIntAdapter
     * below uses the boxed class for fields that may be null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Delegate for the nested body, whose property is named body but whose JSON key is
     * multiple_related_keyword_list.
     */
    private val bodyAdapter: JsonAdapter<SearchResultsRelatedCard.MultipleRelatedKeywordList.Body> =
        moshi.adapter(SearchResultsRelatedCard.MultipleRelatedKeywordList.Body::class.java, emptySet(), "body")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "background")

    private val nullableMoreAdapter: JsonAdapter<SearchResultsRelatedCard.More?> =
        moshi.adapter(SearchResultsRelatedCard.More::class.java, emptySet(), "more")

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.MultipleRelatedKeywordList)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.MultipleRelatedKeywordList {
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var body: SearchResultsRelatedCard.MultipleRelatedKeywordList.Body? = null
        var label: String? = null
        var androidHtmlLabel: String? = null
        var background: Int? = null
        var icon: Int? = null
        var more: SearchResultsRelatedCard.More? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The required keys are position, type, content_id and the body. A JSON null on
                // any of them throws unexpectedNull right here, naming both the property and the
                // JSON key.
                0 -> position = intAdapter.fromJson(reader) ?: throw unexpectedNull("position", "position", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                2 -> contentId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contentId", "content_id", reader)
                3 -> body = bodyAdapter.fromJson(reader) ?: throw unexpectedNull("body", "multiple_related_keyword_list", reader)
                // Optional keys treat null and absence alike and leave the local variable null; a
                // later duplicate replaces an earlier value.
                4 -> label = nullableStringAdapter.fromJson(reader)


                5 -> androidHtmlLabel = nullableStringAdapter.fromJson(reader)


                6 -> background = nullableIntAdapter.fromJson(reader)


                7 -> icon = nullableIntAdapter.fromJson(reader)


                8 -> more = nullableMoreAdapter.fromJson(reader)


                -1 -> {
                    // A key outside options selects -1 and is discarded together with any nested
                    // value, so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw missingProperty in argument order: for an object with only
        // position and type, the error reports content_id, not the body.
        return SearchResultsRelatedCard.MultipleRelatedKeywordList(
            position = position ?: throw missingProperty("position", "position", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            contentId = contentId ?: throw missingProperty("contentId", "content_id", reader),
            body = body ?: throw missingProperty("body", "multiple_related_keyword_list", reader),
            label = label,
            androidHtmlLabel = androidHtmlLabel,
            background = background,
            icon = icon,
            more = more,
        )
    }

    /**
     * Serializes the nine fields in options order, using the same key names, so fromJson can read
     * the output back.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SearchResultsRelatedCard.MultipleRelatedKeywordList?,
    ) {
        // Null is refused with NullPointerException; wrapping this adapter with nullSafe() is how
        // to write a null card.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("multiple_related_keyword_list")
        bodyAdapter.toJson(writer, value.body)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("android_html_label")
        nullableStringAdapter.toJson(writer, value.androidHtmlLabel)
        writer.name("background")
        nullableIntAdapter.toJson(writer, value.background)
        writer.name("icon")
        nullableIntAdapter.toJson(writer, value.icon)
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value.more)
        writer.endObject()
    }
}
