/*
 * Converts TitleToIngredients to and from a JSON object with one ingredients key. The list value
 * is handled by a list-of-strings adapter that is taken from Moshi once, at construction. Reading
 * matches each key against a prebuilt options table and skips unknown keys. It fails when
 * ingredients is null or absent.
 */
package com.torvera.android.activities.datastore.titletoingredients

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TitleToIngredientsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TitleToIngredients>() {
  /**
   * selectName returns 0 for ingredients and -1 for any other key, and the when branches below
   * depend on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ingredients")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "ingredients")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TitleToIngredients").append(')')
  }

  public override fun fromJson(reader: JsonReader): TitleToIngredients {
    var ingredients: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for ingredients throws at once instead of being stored.
        0 -> ingredients = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ingredients", "ingredients", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, ingredients is still null here and missingProperty throws. If the
    // key appears twice, the last value wins, so {"ingredients":["a"],"ingredients":["b"]} gives
    // ["b"].
    return TitleToIngredients(
        ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TitleToIngredients?) {
    // A null value is rejected, so callers that need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ingredients")
    listOfStringAdapter.toJson(writer, value_.ingredients)
    writer.endObject()
  }
}
