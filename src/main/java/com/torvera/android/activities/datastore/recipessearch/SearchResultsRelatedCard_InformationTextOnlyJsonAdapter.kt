/*
 * Maps an information-only search card to and from JSON with Moshi. Its content is read from the
 * JSON key information_text_only into the Kotlin property body, through an adapter for that nested
 * type. position, type, content_id and information_text_only are mandatory: a JSON null throws
 * while reading, and an absent key throws after the object closes. label, android_html_label,
 * background, icon and more are optional. toJson emits all nine keys in options order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_InformationTextOnlyJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.InformationTextOnly>() {
    /**
     * The position of each name in this list is the integer selectName returns and fromJson
     * branches on. information_text_only at 3 fills body.
     */
    private val options = JsonReader.Options.of("position", "type", "content_id", "information_text_only", "label", "android_html_label", "background", "icon", "more")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "position")
    /**
     * This non-null string delegate serves both type and content_id. The name "type" only labels
     * it in Moshi's lookup errors.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val bodyAdapter = moshi.adapter<SearchResultsRelatedCard.InformationTextOnly.Body>(SearchResultsRelatedCard.InformationTextOnly.Body::class.java, emptySet(), "body")
    /**
     * This nullable string delegate is shared by label and android_html_label.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "label")
    /**
     * The boxed Integer adapter from javaObjectType lets background and icon read a JSON null as
     * null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "background")
    private val nullableMoreAdapter = moshi.adapter<SearchResultsRelatedCard.More?>(SearchResultsRelatedCard.More::class.java, emptySet(), "more")

    override fun toString(): String = buildString(66) { append("GeneratedJsonAdapter(SearchResultsRelatedCard.InformationTextOnly)") }

    /**
     * All nine values are collected into nullable locals first, because keys can arrive in any
     * order. The card is only built once the required ones are confirmed non-null.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.InformationTextOnly {
        reader.beginObject()
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var body: SearchResultsRelatedCard.InformationTextOnly.Body? = null
        var label: String? = null
        var androidHtmlLabel: String? = null
        var background: Int? = null
        var icon: Int? = null
        var more: SearchResultsRelatedCard.More? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    position = intAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                2 -> {
                    contentId = stringAdapter.fromJson(reader)
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "content_id", reader)
                    }
                }

                // A JSON null here throws with both the property name body and the key
                // information_text_only, so the error points to the real JSON name.
                3 -> {
                    body = bodyAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "information_text_only", reader)
                    }
                }

                4 -> label = nullableStringAdapter.fromJson(reader)
                5 -> androidHtmlLabel = nullableStringAdapter.fromJson(reader)
                6 -> background = nullableIntAdapter.fromJson(reader)
                7 -> icon = nullableIntAdapter.fromJson(reader)
                8 -> more = nullableMoreAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first missing key in this order is the one reported. An object holding only a body,
        // for instance, fails on position.
        if (position == null) {
            throw Util.missingProperty("position", "position", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (contentId == null) {
            throw Util.missingProperty("contentId", "content_id", reader)
        }
        if (body == null) {
            throw Util.missingProperty("body", "information_text_only", reader)
        }
        return SearchResultsRelatedCard.InformationTextOnly(
            position = position,
            type = type,
            contentId = contentId,
            body = body,
            label = label,
            androidHtmlLabel = androidHtmlLabel,
            background = background,
            icon = icon,
            more = more
        )
    }

    /**
     * A null card throws here rather than writing JSON null. The output order matches options, and
     * body goes out under information_text_only.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsRelatedCard.InformationTextOnly?) {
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
        writer.name("information_text_only")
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
