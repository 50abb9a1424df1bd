/*
 * Reads and writes the "more" link block of a vertical recipe list as a JSON object with two
 * required string fields, text and link. Unknown keys are skipped while reading. A null value, or
 * a missing key, for either field raises an error instead of producing a partial object. Writing
 * emits text and then link.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AppHomeContents_RecipeListVertical_Body_MoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.RecipeListVertical.Body.More>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "link")

    /**
     * One String adapter decodes both fields. The "text" argument is only the name Moshi
     * associates with the lookup and does not limit which field the adapter serves.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListVertical.Body.More {
        reader.beginObject()
        var text: String? = null
        var link: String? = null
        while (reader.hasNext()) {
            // Index 0 is "text" and index 1 is "link". Any other name returns -1 and is skipped
            // together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
            }
        }
        reader.endObject()
        // Both fields are required. For example, {"text":"See all"} throws a missing-property
        // error for link, and {"text":"See all","link":null} fails earlier, inside the loop, as an
        // unexpected null.
        return AppHomeContents.RecipeListVertical.Body.More(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.RecipeListVertical.Body.More?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.RecipeListVertical.Body.More)"
}
