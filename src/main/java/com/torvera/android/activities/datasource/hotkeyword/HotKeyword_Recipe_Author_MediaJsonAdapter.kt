/*
 * Converts between an author's media JSON object and HotKeyword.Recipe.Author.Media, whose four
 * fields are all optional. Three of them (original, custom and thumbnail) are strings read through
 * one shared nullable String adapter. alternates is a nested object handed to its own adapter from
 * Moshi. fromJson accepts any subset of the keys, and toJson always writes all four in a fixed
 * order.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HotKeyword_Recipe_Author_MediaJsonAdapter(moshi: Moshi): JsonAdapter<HotKeyword.Recipe.Author.Media>() {

    /**
     * The when branches depend on this order: original 0, custom 1, alternates 2, thumbnail 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom", "alternates", "thumbnail")
    /**
     * Shared by original, custom and thumbnail, so all three accept a string or null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "original")
    /**
     * Only an absent or null alternates gives null here; once an alternates object is present, its
     * own adapter requires both of its entries.
     */
    private val nullableAlternatesAdapter: JsonAdapter<HotKeyword.Recipe.Author.Media.Alternates?> = moshi.adapter(HotKeyword.Recipe.Author.Media.Alternates::class.java, emptySet(), "alternates")

    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Author.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: HotKeyword.Recipe.Author.Media.Alternates? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    original = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    custom = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // A malformed alternates object makes the whole media object fail, because the
                    // nested adapter's exception is not caught here.
                    alternates = nullableAlternatesAdapter.fromJson(reader)
                }
                3 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Arguments go in constructor order, with any key not seen left as null.
        return HotKeyword.Recipe.Author.Media(original, custom, alternates, thumbnail)
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe.Author.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value.alternates)
        writer.name("thumbnail")
        // thumbnail is written last even though options lists it after alternates only by index;
        // the output order is fixed by these calls, not by the input order.
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    /**
     * Returns the text GeneratedJsonAdapter(HotKeyword.Recipe.Author.Media).
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(")
        sb.append("HotKeyword.Recipe.Author.Media")
        sb.append(')')
        return sb.toString()
    }
}
