/*
 * Converts SearchResultsRelatedCard.Banner to and from JSON with Moshi. position, type, content_id
 * and the banner object are required. label, android_html_label, background, icon and more are
 * optional and stay null when they are absent or null. fromJson collects each key into a local and
 * constructs the Banner only after the closing brace. toJson names all nine keys in a fixed order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_BannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsRelatedCard.Banner>() {
    /**
     * Branch indices in fromJson follow this order, so index 3 is "banner" and 8 is "more".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "type",
        "content_id", "banner", "label", "android_html_label", "background", "icon", "more")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "position")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * The delegate is for the body property, but fromJson and toJson bind it to the JSON key
     * "banner", not "body".
     */
    private val bodyAdapter: JsonAdapter<SearchResultsRelatedCard.Banner.Body> =
        moshi.adapter(SearchResultsRelatedCard.Banner.Body::class.java, emptySet(), "body")

    /**
     * Shared by label and android_html_label. Both stay null when their keys are missing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    /**
     * Uses the boxed Integer type so that a JSON null decodes to null instead of failing. This
     * adapter is shared by background and icon.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "background")

    private val nullableMoreAdapter: JsonAdapter<SearchResultsRelatedCard.More?> =
        moshi.adapter(SearchResultsRelatedCard.More::class.java, emptySet(), "more")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.Banner)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Banner {
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var body: SearchResultsRelatedCard.Banner.Body? = null
        var label: String? = null
        var androidHtmlLabel: String? = null
        var background: Int? = null
        var icon: Int? = null
        var more: SearchResultsRelatedCard.More? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                }
                3 -> {
                    // The error pairs the property name body with the JSON key banner so that the
                    // message points at the actual input key.
                    body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "banner", reader)
                }
                // The optional branches never throw on null. A null value or an omitted key leaves
                // the local null.
                4 -> label = nullableStringAdapter.fromJson(reader)
                5 -> androidHtmlLabel = nullableStringAdapter.fromJson(reader)
                6 -> background = nullableIntAdapter.fromJson(reader)
                7 -> icon = nullableIntAdapter.fromJson(reader)
                8 -> more = nullableMoreAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the four required locals are checked here. For example, an input with position,
        // type, content_id and banner but none of the others yields a Banner whose five optional
        // properties are all null.
        return SearchResultsRelatedCard.Banner(
            position = position ?: throw Util.missingProperty("position", "position", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id",
                reader),
            body = body ?: throw Util.missingProperty("body", "banner", reader),
            label = label,
            androidHtmlLabel = androidHtmlLabel,
            background = background,
            icon = icon,
            more = more
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        // Nested content is delegated to the Body adapter under the same "banner" key that
        // fromJson reads.
        writer.name("banner")
        bodyAdapter.toJson(writer, value_.body)
        // Whether null optional values appear in the output depends on the writer's serializeNulls
        // setting, because Moshi's writer drops a name followed by null unless that setting is on.
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("android_html_label")
        nullableStringAdapter.toJson(writer, value_.androidHtmlLabel)
        writer.name("background")
        nullableIntAdapter.toJson(writer, value_.background)
        writer.name("icon")
        nullableIntAdapter.toJson(writer, value_.icon)
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value_.more)
        writer.endObject()
    }
}
