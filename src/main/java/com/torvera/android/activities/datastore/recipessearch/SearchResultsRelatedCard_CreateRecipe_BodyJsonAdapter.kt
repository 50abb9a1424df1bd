/*
 * Converts the body of a create-recipe card between JSON and its Kotlin object via Moshi. All four
 * keys are optional: fromJson leaves any missing or null key as null and skips unknown keys, so
 * even {} yields a body. toJson writes the four names in the order of options.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_CreateRecipe_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.CreateRecipe.Body>() {
    /**
     * Index 0 is link, which has its own nullable adapter. Indexes 1 to 3 are all strings, read by
     * the single shared string adapter.
     */
    private val options = JsonReader.Options.of("link", "torvera_scheme_link", "message", "button_title")
    private val nullableLinkAdapter = moshi.adapter<SearchResultsRelatedCard.Link?>(SearchResultsRelatedCard.Link::class.java, emptySet(), "link")
    /**
     * This one String? adapter is shared by torvera_scheme_link, message and button_title.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "torveraSchemeLink")

    override fun toString(): String = buildString(64) { append("GeneratedJsonAdapter(SearchResultsRelatedCard.CreateRecipe.Body)") }

    /**
     * The reader must be positioned at an object, since beginObject fails on any other token.
     * Nothing is validated after the loop.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.CreateRecipe.Body {
        reader.beginObject()
        var link: SearchResultsRelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        var message: String? = null
        var buttonTitle: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> link = nullableLinkAdapter.fromJson(reader)
                1 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> buttonTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.CreateRecipe.Body(link = link, torveraSchemeLink = torveraSchemeLink, message = message, buttonTitle = buttonTitle)
    }

    /**
     * Rejects a null body. Every property, null or not, is handed to its delegate under its JSON
     * name, including torvera_scheme_link for torveraSchemeLink.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsRelatedCard.CreateRecipe.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value.torveraSchemeLink)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("button_title")
        nullableStringAdapter.toJson(writer, value.buttonTitle)
        writer.endObject()
    }
}
