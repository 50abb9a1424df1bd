/*
 * Converts an information-single card between JSON and its Kotlin class. Its required fields are
 * position, type, content_id and the nested information_single body; its optional ones are the
 * labels, background, icon and more. The nested body and "more" objects go through adapters
 * obtained from Moshi, so their formats live in those adapters. fromJson gathers values in one
 * pass, ignores unknown keys and checks the required ones only after the object is closed. toJson
 * names all nine keys in the order of the options list.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchResultsRelatedCard_InformationSingleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.InformationSingle>() {

    /**
     * The position in this list is the index selectName returns, and the when in fromJson depends
     * on 0 to 8 matching this order exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "position", "type", "content_id", "information_single", "label", "android_html_label",
        "background", "icon", "more"
    )

    /**
     * Because this uses the primitive Int type, "position" must be a number, and fromJson turns a
     * JSON null for it into an unexpectedNull error.
     */
    private val intAdapter = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "position"
    )

    /**
     * Shared by "type" and "content_id", which are both required strings.
     */
    private val stringAdapter = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * The Kotlin property is body, but its JSON key is "information_single"; the error calls below
     * give both names.
     */
    private val bodyAdapter = moshi.adapter(
        SearchResultsRelatedCard.InformationSingle.Body::class.java,
        emptySet(),
        "body"
    )

    /**
     * This has the same String type as stringAdapter, but fromJson keeps whatever it returns, so a
     * null label or android_html_label is stored as null instead of raising an error.
     */
    private val nullableStringAdapter = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    /**
     * A boxed Int lets both "background" and "icon" hold null, so icon is optional here, unlike
     * the icon inside Body.
     */
    private val nullableIntAdapter = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "background"
    )

    private val nullableMoreAdapter = moshi.adapter(
        SearchResultsRelatedCard.More::class.java,
        emptySet(),
        "more"
    )

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.InformationSingle {
        var position: Int? = null

        var type: String? = null

        var contentId: String? = null

        var body: SearchResultsRelatedCard.InformationSingle.Body? = null

        var label: String? = null

        var androidHtmlLabel: String? = null

        var background: Int? = null

        var icon: Int? = null

        var more: SearchResultsRelatedCard.More? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position",
                    "position",
                    reader
                )

                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                // unexpectedNull takes the Kotlin property first and the JSON key second, so a
                // null content_id is reported as contentId at content_id.
                2 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contentId",
                    "content_id",
                    reader
                )

                3 -> body = bodyAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("body", "information_single", reader)

                // Optional fields are assigned directly; an absent key leaves the variable at
                // null, and that null is also what the constructor receives.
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
        // For {"position":3,"type":"x","content_id":"c"} with no "information_single", the loop
        // finishes without error and this step throws missingProperty for body.
        return SearchResultsRelatedCard.InformationSingle(
            position = position
                ?: throw Util.missingProperty("position", "position", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            contentId = contentId
                ?: throw Util.missingProperty("contentId", "content_id", reader),
            body = body
                ?: throw Util.missingProperty("body", "information_single", reader),
            label = label,
            androidHtmlLabel = androidHtmlLabel,
            background = background,
            icon = icon,
            more = more
        )
    }

    override fun toJson(
        writer: JsonWriter,
        single: SearchResultsRelatedCard.InformationSingle?,
    ) {
        // Null input is refused; use nullSafe() for nullable values.
        if (single == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, single.position)

        writer.name("type")
        stringAdapter.toJson(writer, single.type)

        writer.name("content_id")
        stringAdapter.toJson(writer, single.contentId)

        writer.name("information_single")
        bodyAdapter.toJson(writer, single.body)

        // Optional fields are passed to the writer even when null; whether a null keeps its key in
        // the output is left to the writer's serializeNulls setting.
        writer.name("label")
        nullableStringAdapter.toJson(writer, single.label)

        writer.name("android_html_label")
        nullableStringAdapter.toJson(writer, single.androidHtmlLabel)

        writer.name("background")
        nullableIntAdapter.toJson(writer, single.background)

        writer.name("icon")
        nullableIntAdapter.toJson(writer, single.icon)

        writer.name("more")
        nullableMoreAdapter.toJson(writer, single.more)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.InformationSingle)"
}
