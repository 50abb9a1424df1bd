/*
 * Converts a text-link-list card between JSON and a TextLinkList value, with sub-adapters created
 * once from the Moshi instance and reused on every call. fromJson reads keys in any order, keeps
 * the known ones in locals and skips the rest. After the object closes, it throws if position,
 * type, content_id or text_link_list never appeared. The nested text_link_list object is handed to
 * the adapter Moshi supplies for TextLinkList.Body. toJson writes all nine keys in a fixed order,
 * so its output reads back through fromJson.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.More
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.TextLinkList
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.TextLinkList.Body
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchResultsRelatedCard_TextLinkListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextLinkList>() {
    /**
     * Each name's position in this list is the index matched by the when branches in fromJson.
     * Changing the order here without changing those branches would route values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position",
        "type", "content_id", "text_link_list", "label", "android_html_label",
        "background", "icon", "more")

    /**
     * Uses the primitive int type because position is required. The boxed nullableIntAdapter
     * serves background and icon, which may be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "position")

    /**
     * Shared by the two required string keys, type and content_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val bodyAdapter: JsonAdapter<Body> = moshi.adapter(Body::class.java, emptySet(),
        "body")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "background")

    private val nullableMoreAdapter: JsonAdapter<More?> = moshi.adapter(More::class.java,
        emptySet(), "more")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.TextLinkList)"

    override fun fromJson(reader: JsonReader): TextLinkList {
        reader.beginObject()
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var body: Body? = null
        var label: String? = null
        var androidHtmlLabel: String? = null
        var background: Int? = null
        var icon: Int? = null
        var more: More? = null
        // If a key appears twice, the later value replaces the earlier one.
        while (reader.hasNext()) {
            // On -1 the unknown name has not been consumed, so the name and then its value are
            // skipped to keep the reader aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value for a required key throws here, naming both the Kotlin property
                    // and its JSON key.
                    val _temp = intAdapter.fromJson(reader)
                    if (_temp != null) {
                        position = _temp
                    } else throw unexpectedNull("position", "position", reader)
                }
                1 -> {
                    val _temp = stringAdapter.fromJson(reader)
                    if (_temp != null) {
                        type = _temp
                    } else throw unexpectedNull("type", "type", reader)
                }
                2 -> {
                    val _temp = stringAdapter.fromJson(reader)
                    if (_temp != null) {
                        contentId = _temp
                    } else throw unexpectedNull("contentId", "content_id",
                        reader)
                }
                3 -> {
                    // The JSON key text_link_list fills the Kotlin property body, and the error
                    // messages name both.
                    val _temp = bodyAdapter.fromJson(reader)
                    if (_temp != null) {
                        body = _temp
                    } else throw unexpectedNull("body", "text_link_list", reader)
                }
                4 -> {
                    // Optional keys accept null directly, so an explicit null and an absent key
                    // have the same effect.
                    label = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    androidHtmlLabel = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    background = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    icon = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    more = nullableMoreAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, an object that lacks type throws missingProperty("type", "type") here, even
        // if every other key was read.
        return TextLinkList(
            position = position ?: throw missingProperty("position", "position", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            contentId = contentId ?: throw missingProperty("contentId", "content_id",
                reader),
            body = body ?: throw missingProperty("body", "text_link_list", reader),
            label = label,
            androidHtmlLabel = androidHtmlLabel,
            background = background,
            icon = icon,
            more = more
        )
    }

    override fun toJson(writer: JsonWriter, value_: TextLinkList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; a null optional comes out as null or
        // is omitted according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("text_link_list")
        bodyAdapter.toJson(writer, value_.body)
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
