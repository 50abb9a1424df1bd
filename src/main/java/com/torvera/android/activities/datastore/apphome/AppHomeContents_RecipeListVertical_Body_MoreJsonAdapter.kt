/*
 * Reads and writes AppHomeContents.RecipeListVertical.Body.More, a JSON object with two required
 * string keys, text and link. Both keys go through one shared String adapter, and fromJson builds
 * the object only after the closing brace, once both values are present.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_RecipeListVertical_Body_MoreJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppHomeContents.RecipeListVertical.Body.More>() {
    private val options = JsonReader.Options.of("text", "link")
    /**
     * This one adapter reads and writes both text and link; "text" is only the name it was looked
     * up under.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListVertical.Body.More {
        var text: String? = null
        var link: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, so skipName
            // must run before skipValue. For example, {"text":"See all","link":"l","x":true} skips
            // x and yields More("See all","l").
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text", "text",
                    reader
                )

                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "link", "link",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null has already failed inside the loop, so reaching this check means
        // the key never appeared.
        if (text == null) throw Util.missingProperty("text", "text", reader)
        if (link == null) throw Util.missingProperty("link", "link", reader)

        return AppHomeContents.RecipeListVertical.Body.More(text, link)
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.RecipeListVertical.Body.More?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppHomeContents.RecipeListVertical.Body.More)"
    }
}
