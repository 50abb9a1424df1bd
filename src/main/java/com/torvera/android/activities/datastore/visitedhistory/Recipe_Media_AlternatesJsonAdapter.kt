/*
 * Converts between Recipe.Media.Alternates and a JSON object that has one "medium-square" key,
 * handing the nested value to the MediumSquare adapter that the given Moshi supplies. Reading
 * looks at every key, keeps the last "medium-square" value and skips all others, then fails if
 * that key never appeared. Writing emits exactly that one key.
 */
package com.torvera.android.activities.datastore.visitedhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_Media_AlternatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recipe.Media.Alternates>() {
  /**
   * selectName matches keys against this list, so 0 means "medium-square" and -1 means any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("medium-square")

  private val mediumSquareAdapter: JsonAdapter<Recipe.Media.Alternates.MediumSquare> =
      moshi.adapter(Recipe.Media.Alternates.MediumSquare::class.java, emptySet(), "mediumSquare")

  override fun toString(): String = "GeneratedJsonAdapter(Recipe.Media.Alternates)"

  override fun fromJson(reader: JsonReader): Recipe.Media.Alternates {
    var mediumSquare: Recipe.Media.Alternates.MediumSquare? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once rather than being treated as absent.
          mediumSquare = mediumSquareAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "mediumSquare", "medium-square", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check runs only after endObject, so an object such as {"small":{}} is fully read and
    // then fails with missingProperty.
    return Recipe.Media.Alternates(
        mediumSquare = mediumSquare ?: throw Util.missingProperty("mediumSquare", "medium-square",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Recipe.Media.Alternates?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("medium-square")
    mediumSquareAdapter.toJson(writer, value.mediumSquare)
    writer.endObject()
  }
}
