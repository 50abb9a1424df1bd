/*
 * Converts HotKeyword.Recipe.Author.Media to and from a JSON object with four optional keys. Three
 * are strings and one is a nested alternates object. Reading fills nullable locals as keys arrive
 * and never requires any of them. Only the nested alternates adapter can reject content. Writing
 * emits all four keys in table order.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HotKeyword_Recipe_Author_MediaJsonAdapter(moshi: Moshi):
    JsonAdapter<HotKeyword.Recipe.Author.Media>() {
    /**
     * Index order is original=0, custom=1, alternates=2, thumbnail=3, which matches the when
     * branches below.
     */
    private val options = JsonReader.Options.of("original", "custom",
      "alternates", "thumbnail")
    /**
     * One nullable string adapter serves original, custom and thumbnail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "original")
    private val nullableAlternatesAdapter: JsonAdapter<HotKeyword.Recipe.Author.Media.Alternates?> =
      moshi.adapter(HotKeyword.Recipe.Author.Media.Alternates::class.java, emptySet(),
      "alternates")

    override fun toString(): String =
      "GeneratedJsonAdapter(HotKeyword.Recipe.Author.Media)"

    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Author.Media {
        reader.beginObject()
        var original: String? = null
        var custom: String? = null
        var alternates: HotKeyword.Recipe.Author.Media.Alternates? = null
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    original = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    custom = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // A null or absent alternates stays null. A present object goes to the
                    // alternates adapter, which throws if its medium or medium-square entry is
                    // missing or null.
                    alternates = nullableAlternatesAdapter.fromJson(reader)
                }
                3 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"thumbnail":"t"} builds Media(null, null, null, "t").
        return HotKeyword.Recipe.Author.Media(
          original,
          custom,
          alternates,
          thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotKeyword.Recipe.Author.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value_.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value_.custom)
        // With a writer that does not serialize nulls, a null alternates or string drops its key
        // instead of writing null.
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value_.alternates)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
