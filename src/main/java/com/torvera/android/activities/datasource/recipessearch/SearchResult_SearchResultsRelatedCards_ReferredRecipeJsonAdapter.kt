/*
 * Maps SearchResult.SearchResultsRelatedCards.ReferredRecipe to a JSON object with three required
 * keys: "name_image", "sample_image" and "recipe". Reading accepts the keys in any order. The two
 * image strings go through one shared String adapter, the nested object goes through the Recipe
 * adapter, and anything else is skipped. After the object closes, each field still unset raises
 * missingProperty. The constructor therefore runs only when all three keys were seen with non-null
 * values.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.ReferredRecipe
import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_ReferredRecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferredRecipe>() {
  /**
   * selectName returns a position in this list, so the when branches 0, 1 and 2 must keep the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name_image", "sample_image",
      "recipe")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nameImage")

  private val recipeAdapter: JsonAdapter<Recipe> = moshi.adapter(Recipe::class.java, emptySet(),
      "recipe")

  override fun fromJson(reader: JsonReader): ReferredRecipe {
    // The locals stay nullable until the end so that an absent key can be detected. A repeated key
    // overwrites the earlier value.
    var nameImage: String? = null
    var sampleImage: String? = null
    var recipe: Recipe? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nameImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameImage",
              "name_image", reader)
        }
        1 -> {
          sampleImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sampleImage",
              "sample_image", reader)
        }
        2 -> {
          recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferredRecipe(
        nameImage = nameImage ?: throw Util.missingProperty("nameImage", "name_image", reader),
        sampleImage = sampleImage ?: throw Util.missingProperty("sampleImage", "sample_image",
            reader),
        recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferredRecipe?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name_image")
    stringAdapter.toJson(writer, value.nameImage)
    writer.name("sample_image")
    stringAdapter.toJson(writer, value.sampleImage)
    writer.name("recipe")
    recipeAdapter.toJson(writer, value.recipe)
    writer.endObject()
  }

  /**
   * 75 is 21 characters for the prefix, 53 for the qualified type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.ReferredRecipe").append(')') }
}
