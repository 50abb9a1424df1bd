/*
 * Converts a linked cooking-basics article between Kotlin and a JSON object of four required
 * strings: keyword, title, url and summary. fromJson maps each key to its index in options, reads
 * the value with the one shared string adapter and skips anything else. After the object closes,
 * it requires all four keys to have been seen. toJson writes the same four keys in that order, so
 * its output always carries every field.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_LinkedCookingBasicsArticleJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.LinkedCookingBasicsArticle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyword", "title", "url", "summary")

    /**
     * This adapter is looked up once, under the name keyword, and reused for all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "keyword")

    /**
     * 55 is the 21-character prefix, plus the 33-character type name, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("Recipe.LinkedCookingBasicsArticle").append(')')
            }

    override fun fromJson(reader: JsonReader): Recipe.LinkedCookingBasicsArticle {
        var keyword: String? = null
        var title: String? = null
        var url: String? = null
        var summary: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, 0 to 3 here, or -1 for a name not
            // listed; if a key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword",
                    "keyword", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                3 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
                    "summary", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object missing both title and url reports only
        // title.
        return Recipe.LinkedCookingBasicsArticle(
            keyword = keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.LinkedCookingBasicsArticle?) {
        // Null is refused rather than written, so nullSafe must wrap the adapter where values may
        // be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.endObject()
    }
}
