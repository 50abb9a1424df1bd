/*
 * Converts between a JSON object and SearchResultsRelatedCard.Carousel. fromJson collects each
 * recognised key into a local and builds the Carousel after endObject. It throws if position,
 * type, content_id or carousel is absent or null. The JSON key carousel feeds the property body,
 * and toJson writes body back under carousel, so that pairing must match in both methods. Keys are
 * written in the same order as options.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchResultsRelatedCard_CarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsRelatedCard.Carousel>() {

    /**
     * Indices follow this order: 0 is position, 3 is carousel, 8 is more. The when branches depend
     * on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "position", "type", "content_id", "carousel", "label",
        "android_html_label", "background", "icon", "more"
    )

    /**
     * Primitive int adapter, used only for the required position.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(),
        "position"
    )

    /**
     * Non-null String adapter shared by the required type and content_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "type"
    )

    /**
     * Reads the nested carousel object. Its own adapter requires carousel_item_list, so a carousel
     * body without that list fails the whole card.
     */
    private val bodyAdapter: JsonAdapter<SearchResultsRelatedCard.Carousel.Body> = moshi.adapter(
        SearchResultsRelatedCard.Carousel.Body::class.java,
        emptySet(), "body"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "label"
    )

    /**
     * Shared by the optional background and icon. The boxed type lets either accept JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "background"
    )

    private val nullableMoreAdapter: JsonAdapter<SearchResultsRelatedCard.More?> =
        moshi.adapter(SearchResultsRelatedCard.More::class.java, emptySet(), "more")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.Carousel)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Carousel? {
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var carousel: SearchResultsRelatedCard.Carousel.Body? = null
        var label: String? = null
        var androidHtmlLabel: String? = null
        var background: Int? = null
        var icon: Int? = null
        var more: SearchResultsRelatedCard.More? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required field fails at once on an explicit null, and the error names both
                // the property and the key, for example contentId and content_id.
                0 -> position = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> contentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                // The error pairs the property name body with the JSON key carousel, matching the
                // renaming done at construction.
                3 -> carousel = bodyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "carousel", reader)
                4 -> label = nullableStringAdapter.fromJson(reader)
                5 -> androidHtmlLabel = nullableStringAdapter.fromJson(reader)
                6 -> background = nullableIntAdapter.fromJson(reader)
                7 -> icon = nullableIntAdapter.fromJson(reader)
                8 -> more = nullableMoreAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipped keys leave the locals untouched, so unknown data cannot satisfy a
                    // required field.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so for {"position":1,"type":"x"} the error reports
        // content_id, the first required field still missing.
        return SearchResultsRelatedCard.Carousel(
            position = position ?: throw Util.missingProperty("position", "position", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            contentId = contentId ?: throw Util.missingProperty(
                "contentId", "content_id",
                reader
            ),
            body = carousel ?: throw Util.missingProperty("body", "carousel", reader),
            label = label,
            androidHtmlLabel = androidHtmlLabel,
            background = background,
            icon = icon,
            more = more
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Carousel?) {
        if (value_ == null) {
            // Callers holding a possibly null Carousel should wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        // Written under carousel, not body, so the output can be read back by fromJson.
        writer.name("carousel")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("android_html_label")
        nullableStringAdapter.toJson(writer, value_.androidHtmlLabel)
        // Optional values are written even when null; whether they appear depends on the writer's
        // serializeNulls setting.
        writer.name("background")
        nullableIntAdapter.toJson(writer, value_.background)
        writer.name("icon")
        nullableIntAdapter.toJson(writer, value_.icon)
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value_.more)
        writer.endObject()
    }
}
