/*
 * Maps a single-recipe search card between JSON and SearchResultsRelatedCard.RecipeSingle,
 * translating keys such as "content_id" and "android_html_label" to camelCase properties. Four
 * fields (position, type, contentId, body) are required and five are optional. fromJson collects
 * all nine into local nullable variables, then enforces the required ones while constructing the
 * result. The nested body and more values go to adapters obtained from the same Moshi instance, so
 * their JSON shape is defined by those adapters, not here.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class SearchResultsRelatedCard_RecipeSingleJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.RecipeSingle>() {
    /**
     * Each name's position is the index the when in fromJson matches on, from 0 for "position" to
     * 8 for "more".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "position", "type", "content_id", "body", "label",
        "android_html_label", "background", "icon", "more"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "position")
    /**
     * Reused for both required strings, type and content_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val bodyAdapter: JsonAdapter<SearchResultsRelatedCard.RecipeSingle.Body> = moshi.adapter(SearchResultsRelatedCard.RecipeSingle.Body::class.java, emptySet(), "body")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * Uses the boxed Int class rather than the primitive one in intAdapter, and serves both
     * optional fields, background and icon.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "background")
    private val nullableMoreAdapter: JsonAdapter<SearchResultsRelatedCard.More> = moshi.adapter(SearchResultsRelatedCard.More::class.java, emptySet(), "more")

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.RecipeSingle {
        reader.beginObject()
        var position: Int? = null; var type: String? = null; var contentId: String? = null
        var body: SearchResultsRelatedCard.RecipeSingle.Body? = null; var label: String? = null
        var androidHtmlLabel: String? = null; var background: Int? = null; var icon: Int? = null
        var more: SearchResultsRelatedCard.More? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but whose adapter yields null fails here with
                // unexpectedNull. This is distinct from the missingProperty failure below, which
                // fires when the key never appears.
                0 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                3 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                4 -> label = nullableStringAdapter.fromJson(reader)
                5 -> androidHtmlLabel = nullableStringAdapter.fromJson(reader)
                6 -> background = nullableIntAdapter.fromJson(reader)
                7 -> icon = nullableIntAdapter.fromJson(reader)
                8 -> more = nullableMoreAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Arguments are positional, so they must stay in RecipeSingle's parameter order. Example:
        // an object with position, type and content_id but no body reaches the body check with
        // null and throws missingProperty for "body".
        return SearchResultsRelatedCard.RecipeSingle(
            position ?: throw Util.missingProperty("position", "position", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            label, androidHtmlLabel, background, icon, more
        )
    }

    override fun toJson(writer: JsonWriter, single: SearchResultsRelatedCard.RecipeSingle?) {
        if (single == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            // Every key, optional ones included, is written in options order. Optional values go
            // to their nullable adapters rather than being filtered out here.
            name("position"); intAdapter.toJson(writer, single.position)
            name("type"); stringAdapter.toJson(writer, single.type)
            name("content_id"); stringAdapter.toJson(writer, single.contentId)
            name("body"); bodyAdapter.toJson(writer, single.body)
            name("label"); nullableStringAdapter.toJson(writer, single.label)
            name("android_html_label"); nullableStringAdapter.toJson(writer, single.androidHtmlLabel)
            name("background"); nullableIntAdapter.toJson(writer, single.background)
            name("icon"); nullableIntAdapter.toJson(writer, single.icon)
            name("more"); nullableMoreAdapter.toJson(writer, single.more)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RecipeSingle)"
}
