/*
 * Reads and writes RecipeRequestBodyWrapperDTO as a JSON object with the single key "recipe",
 * delegating that value to the RecipeRequestBodyDTO adapter from Moshi. fromJson skips any other
 * key and throws if "recipe" is null or missing.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class RecipeRequestBodyWrapperDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeRequestBodyWrapperDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recipe")

  private val recipeRequestBodyDTOAdapter: JsonAdapter<RecipeRequestBodyDTO> =
      moshi.adapter(RecipeRequestBodyDTO::class.java, emptySet(), "recipe")

  /**
   * The capacity of 49 is 21 for "GeneratedJsonAdapter(", 27 for the class name, and 1 for ")".
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RecipeRequestBodyWrapperDTO").append(')') }

  override fun fromJson(reader: JsonReader): RecipeRequestBodyWrapperDTO {
    var recipe: RecipeRequestBodyDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "recipe": null throws here via unexpectedNull. An absent key is caught
        // later, after endObject, by missingProperty.
        0 -> recipe = recipeRequestBodyDTOAdapter.fromJson(reader) ?: throw
            unexpectedNull("recipe", "recipe", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecipeRequestBodyWrapperDTO(
        recipe = recipe ?: throw missingProperty("recipe", "recipe", reader)
    )
  }

  /**
   * The wrapper itself must be non-null; wrap the adapter with nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: RecipeRequestBodyWrapperDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipe")
    recipeRequestBodyDTOAdapter.toJson(writer, value_.recipe)
    writer.endObject()
  }
}
