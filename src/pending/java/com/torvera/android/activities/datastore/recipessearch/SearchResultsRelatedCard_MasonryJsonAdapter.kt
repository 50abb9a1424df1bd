/*
 * Converts one masonry-style related card between a JSON object and
 * SearchResultsRelatedCard.Masonry, in both directions. fromJson makes one pass over the object's
 * keys and sends each value to a delegate adapter taken from the Moshi instance. It keeps the
 * results in local variables and builds the card only after endObject, so the order of keys in the
 * input does not matter. toJson writes the same nine keys back, so fromJson can read its output.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class SearchResultsRelatedCard_MasonryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.Masonry>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so any
     * reordering or insertion must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "position", "type", "content_id", "masonry", "label",
        "android_html_label", "background", "icon", "more"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val bodyAdapter: JsonAdapter<SearchResultsRelatedCard.Masonry.Body> =
        moshi.adapter(SearchResultsRelatedCard.Masonry.Body::class.java, emptySet(), "body")

    /**
     * Shared by label and android_html_label; the nullable delegates let an explicit JSON null
     * become a null field instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Requested with the boxed Integer class so that null can be represented; shared by background
     * and icon.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "background")

    private val nullableMoreAdapter: JsonAdapter<SearchResultsRelatedCard.More?> =
        moshi.adapter(SearchResultsRelatedCard.More::class.java, emptySet(), "more")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.Masonry)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Masonry {
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var body: SearchResultsRelatedCard.Masonry.Body? = null
        var label: String? = null
        var androidHtmlLabel: String? = null
        var background: Int? = null
        var icon: Int? = null
        var more: SearchResultsRelatedCard.More? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required key, an explicit null fails at once with unexpectedNull, while an
                // absent key is caught only after the loop by missingProperty. A repeated key
                // overwrites the earlier value.
                0 -> position = intAdapter.fromJson(reader) ?: throw unexpectedNull("position", "position", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                2 -> contentId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contentId", "content_id", reader)
                // The error names both the property body and its JSON key masonry, because the two
                // differ.
                3 -> body = bodyAdapter.fromJson(reader) ?: throw unexpectedNull("body", "masonry", reader)
                4 -> label = nullableStringAdapter.fromJson(reader)


                5 -> androidHtmlLabel = nullableStringAdapter.fromJson(reader)


                6 -> background = nullableIntAdapter.fromJson(reader)


                7 -> icon = nullableIntAdapter.fromJson(reader)


                8 -> more = nullableMoreAdapter.fromJson(reader)


                -1 -> {
                    // An unknown key (index -1) is consumed whole, both name and value, including
                    // any nested object, so keys outside options are ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so only the first absent one is reported:
        // for {"type":"x"} the error concerns position, even though content_id and masonry are
        // also missing. Optional fields stay null when absent.
        return SearchResultsRelatedCard.Masonry(
            position = position ?: throw missingProperty("position", "position", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            contentId = contentId ?: throw missingProperty("contentId", "content_id", reader),
            body = body ?: throw missingProperty("body", "masonry", reader),
            label = label,
            androidHtmlLabel = androidHtmlLabel,
            background = background,
            icon = icon,
            more = more,
        )
    }

    /**
     * All nine keys are written in options order; null optional fields go through their nullable
     * delegates, and the writer's serializeNulls setting decides whether those keys appear.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsRelatedCard.Masonry?) {
        // A null card is rejected rather than written as JSON null; callers that need null must
        // wrap this adapter with nullSafe().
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
        writer.name("masonry")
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
