/*
 * Reads and writes a Tier2Recipe as a JSON object with a recipe_id number and a nested recipe
 * object, and both are required. The nested object goes to the adapter Moshi supplies for
 * Tier2Recipe.Recipe, so that adapter checks the nested fields. This adapter only tracks whether
 * each of its two keys arrived with a non-null value.
 */
package com.torvera.android.activities.datastore.tier2recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Tier2RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Tier2Recipe>() {
  /**
   * Index 0 is recipe_id and index 1 is recipe. The when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recipe_id", "recipe")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "recipeId")

  private val recipeAdapter: JsonAdapter<Tier2Recipe.Recipe> =
      moshi.adapter(Tier2Recipe.Recipe::class.java, emptySet(), "recipe")

  public override fun toString(): String = "GeneratedJsonAdapter(Tier2Recipe)"

  public override fun fromJson(reader: JsonReader): Tier2Recipe {
    var recipeId: Long? = null
    var recipe: Tier2Recipe.Recipe? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)
        // An error thrown by the nested recipe adapter is not caught here and ends this parse.
        1 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are absent, the error names recipeId, because it is checked first.
    return Tier2Recipe(
        recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
        recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Tier2Recipe?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipe_id")
    longAdapter.toJson(writer, value_.recipeId)
    writer.name("recipe")
    recipeAdapter.toJson(writer, value_.recipe)
    writer.endObject()
  }
}
