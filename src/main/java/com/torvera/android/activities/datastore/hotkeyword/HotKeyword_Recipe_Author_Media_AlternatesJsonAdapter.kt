/*
 * Converts HotKeyword.Recipe.Author.Media.Alternates to and from a JSON object with two required
 * nested entries, both decoded by the same UrlInfo adapter. Reading records each entry as its key
 * appears and skips unknown keys. After the closing brace it insists both were seen. Writing
 * always emits medium then medium-square.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotKeyword_Recipe_Author_Media_AlternatesJsonAdapter(moshi: Moshi):
    JsonAdapter<HotKeyword.Recipe.Author.Media.Alternates>() {
    /**
     * The hyphenated key medium-square is read into the mediumSquare property; its index 1 selects
     * the second branch.
     */
    private val options = JsonReader.Options.of("medium", "medium-square")
    /**
     * A single adapter is reused for both entries, since they share the UrlInfo type.
     */
    private val urlInfoAdapter: JsonAdapter<HotKeyword.Recipe.Author.Media.Alternates.UrlInfo> =
      moshi.adapter(HotKeyword.Recipe.Author.Media.Alternates.UrlInfo::class.java,
      emptySet(), "medium")

    override fun toString(): String =
      "GeneratedJsonAdapter(HotKeyword.Recipe.Author.Media.Alternates)"

   override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Author.Media.Alternates {
        reader.beginObject()
        var medium: HotKeyword.Recipe.Author.Media.Alternates.UrlInfo? = null
        var mediumSquare: HotKeyword.Recipe.Author.Media.Alternates.UrlInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    medium = urlInfoAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("medium", "medium", reader)
                }
                1 -> {
                    // The error pairs the property name with the JSON key, here mediumSquare and
                    // medium-square, so messages show both spellings.
                    mediumSquare = urlInfoAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("mediumSquare", "medium-square", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with only a medium entry throws here for mediumSquare, because that local was
        // never set.
        return HotKeyword.Recipe.Author.Media.Alternates(
          medium ?: throw Util.missingProperty("medium", "medium", reader),
          mediumSquare ?: throw Util.missingProperty("mediumSquare", "medium-square",
          reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                      value_: HotKeyword.Recipe.Author.Media.Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value_.medium)
        writer.name("medium-square")
        urlInfoAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }
}
