/*
 * Maps a JSON object with optional name and media keys to HotKeyword.Recipe.Author and back.
 * Neither key is required and neither rejects null, so {} and {"name":null} both produce an Author
 * with null fields. Failures come from the reader or the nested media adapter, never from a
 * missing key.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HotKeyword_Recipe_AuthorJsonAdapter(moshi: Moshi):
    JsonAdapter<HotKeyword.Recipe.Author>() {
    private val options = JsonReader.Options.of("name", "media")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")
    private val nullableMediaAdapter: JsonAdapter<HotKeyword.Recipe.Author.Media?> =
      moshi.adapter(HotKeyword.Recipe.Author.Media::class.java, emptySet(), "media")

    override fun toString(): String = "GeneratedJsonAdapter(HotKeyword.Recipe.Author)"

    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Author {
        reader.beginObject()
        var name: String? = null
        var media: HotKeyword.Recipe.Author.Media? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no unexpectedNull check here, so a JSON null name is kept as null.
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    media = nullableMediaAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no missingProperty checks, so absent keys pass null straight to the
        // constructor.
        return HotKeyword.Recipe.Author(
          name,
          media
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotKeyword.Recipe.Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, name before media, whatever order the input had.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }
}
