/*
 * Converts Recipe.LinkedCookingBasicsArticle to and from a JSON object with four string keys, all
 * of which are required. toJson writes keyword, title, url and summary in that order through a
 * single shared string adapter. fromJson accepts the keys in any order and skips unknown keys. It
 * rejects a JSON null as soon as one is read, and it rejects a missing key only after the whole
 * object has been consumed.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_LinkedCookingBasicsArticleJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.LinkedCookingBasicsArticle>() {

    /**
     * Indices 0 to 3 map to keyword, title, url and summary, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyword", "title", "url", "summary")

    /**
     * One adapter serves all four fields, even though it is looked up under "keyword".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "keyword")

    /**
     * A null article throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Recipe.LinkedCookingBasicsArticle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        stringAdapter.toJson(writer, value_.keyword)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Recipe.LinkedCookingBasicsArticle {
        var keyword: String? = null
        var title: String? = null
        var url: String? = null
        var summary: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Each string field gets the same treatment: a JSON null throws immediately,
                    // naming the property and the key.
                    keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword", "keyword", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                3 -> {
                    summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value of an unrecognised key, whether it is a scalar, an object or
                    // an array, so extra fields sent by a server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are absent only the first missing
        // one, in the order keyword, title, url, summary, is reported.
        return Recipe.LinkedCookingBasicsArticle(
            keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
        )
    }

    /**
     * 55 = 21 for the prefix + 33 for Recipe.LinkedCookingBasicsArticle + 1.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("Recipe.LinkedCookingBasicsArticle").append(')')
    }
}
