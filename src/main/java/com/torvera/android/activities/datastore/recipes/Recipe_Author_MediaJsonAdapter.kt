/*
 * Maps Author.Media to and from a JSON object with one required string, thumbnail; any other key
 * is ignored.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.Author.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_Author_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Media>() {
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "thumbnail")

  override fun toString(): String =
      buildString(41) {
        append("GeneratedJsonAdapter(Recipe.Author.Media)")
      }

  override fun fromJson(reader: JsonReader): Media {
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "thumbnail": null fails here with unexpectedNull, before the rest of the
          // object is read.
          thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
              "thumbnail", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no thumbnail key appeared, as with an empty object, missingProperty is thrown, so a Media
    // built here never has a null thumbnail.
    return Media(
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Media?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }
}
