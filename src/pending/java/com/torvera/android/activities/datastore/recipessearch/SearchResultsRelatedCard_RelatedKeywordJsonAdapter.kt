/*
 * Converts a related-keyword card between JSON and a RelatedKeyword value, using one sub-adapter
 * per value type taken from the Moshi instance passed in. fromJson reads the object's keys in
 * whatever order they arrive and stores each known key in a local variable. Only after the object
 * closes does it check that position, type, content_id and related_keyword were all seen, and then
 * it builds the result. toJson writes the same nine keys back in a fixed order, so fromJson can
 * read its output again. The adapters are created once in the constructor and shared by every
 * call.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.More
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.RelatedKeyword
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.RelatedKeyword.Body
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchResultsRelatedCard_RelatedKeywordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedKeyword>() {
    /**
     * Each name's index in this list is the number its when branch in fromJson matches on.
     * Inserting or reordering a name here shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position",
        "type", "content_id", "related_keyword", "label", "android_html_label",
        "background", "icon", "more")

    /**
     * Built from the primitive int type for the required position. nullableIntAdapter uses the
     * boxed type so that background and icon may be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "position")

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

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RelatedKeyword)"

    override fun fromJson(reader: JsonReader): RelatedKeyword {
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
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one, and for optional keys a later null also replaces an earlier value.
        while (reader.hasNext()) {
            // selectName consumes the name and returns its index only on a match. Otherwise it
            // returns -1 and leaves the name unread, so the -1 branch skips both the name and its
            // value; an unknown "extra": 1, for example, is passed over without error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result throws at once through unexpectedNull, which names both the
                    // Kotlin property and the JSON key. This happens before the missing-key check
                    // after the loop.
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
                    // The whole related_keyword object is read by the Body adapter and stored
                    // under the Kotlin name body.
                    val _temp = bodyAdapter.fromJson(reader)
                    if (_temp != null) {
                        body = _temp
                    } else throw unexpectedNull("body", "related_keyword", reader)
                }
                4 -> {
                    // An explicit null and an absent key both leave an optional property null.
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
        // A required key that never appeared fails here. For example, an object with position,
        // type and related_keyword but no content_id throws missingProperty("contentId",
        // "content_id").
        return RelatedKeyword(
            position = position ?: throw missingProperty("position", "position", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            contentId = contentId ?: throw missingProperty("contentId", "content_id",
                reader),
            body = body ?: throw missingProperty("body", "related_keyword", reader),
            label = label,
            androidHtmlLabel = androidHtmlLabel,
            background = background,
            icon = icon,
            more = more
        )
    }

    override fun toJson(writer: JsonWriter, value_: RelatedKeyword?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null; whether a null optional comes out as
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("related_keyword")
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
