/*
 * Converts between a recipe author's JSON object and HotKeyword.Recipe.Author, which has two
 * optional fields: name and media. fromJson never fails for a missing field, so {} gives
 * Author(null, null). toJson writes both keys and hands any null value straight to its adapter.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HotKeyword_Recipe_AuthorJsonAdapter(moshi: Moshi): JsonAdapter<HotKeyword.Recipe.Author>() {

    /**
     * Index 0 is name and index 1 is media, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "media")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableMediaAdapter: JsonAdapter<HotKeyword.Recipe.Author.Media?> = moshi.adapter(HotKeyword.Recipe.Author.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Author {
        var name: String? = null
        var media: HotKeyword.Recipe.Author.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null and a missing key give the same result: name stays null.
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    media = nullableMediaAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // No presence checks run before construction; a duplicate key keeps the last value read.
        return HotKeyword.Recipe.Author(name, media)
    }

    /**
     * The value itself must not be null, but its fields may be; they are passed on as null rather
     * than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe.Author?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    /**
     * Returns the text GeneratedJsonAdapter(HotKeyword.Recipe.Author).
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(")
        sb.append("HotKeyword.Recipe.Author")
        sb.append(')')
        return sb.toString()
    }
}
