/*
 * Converts DeauArticle.Category, a text label with a nested color, to and from a JSON object using
 * Moshi. fromJson accepts the two keys in any order and skips unknown ones. It requires both text
 * and color to be present and non-null. The color object is handed to the Color adapter obtained
 * from Moshi, which in turn handles its own nested rgba object.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticle.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class DeauArticle_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {

    private val options = JsonReader.Options.of(
        "text",
        "color"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

    private val colorAdapter = moshi.adapter<Category.Color>(Category.Color::class.java, emptySet(), "color")

    /**
     * The capacity 42 matches the result exactly: 21 characters of prefix, 20 of type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("DeauArticle.Category").append(')') }

    override fun fromJson(reader: JsonReader): Category {
        reader.beginObject()
        var text: String? = null
        var color: Category.Color? = null
        while (reader.hasNext()) {
            // -1 means the key matched neither entry in options. Because selectName leaves that
            // name unread, skipName must come before skipValue.
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                1 -> color = colorAdapter.fromJson(reader) ?: throw unexpectedNull("color", "color", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"text":"News"} passes the loop but fails here on color, since nothing ever
        // assigned it.
        return Category(
            text = text ?: throw missingProperty("text", "text", reader),
            color = color ?: throw missingProperty("color", "color", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Category?) {
        // To write a possibly null Category, wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("color")
        colorAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
