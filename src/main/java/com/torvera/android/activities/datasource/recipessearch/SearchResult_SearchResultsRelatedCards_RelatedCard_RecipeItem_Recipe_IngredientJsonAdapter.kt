/*
 * Converts Ingredient JSON objects holding "id", "name" and "quantity" to Ingredient values and
 * back. The reader fills locals by option index and skips unknown keys. After the object closes,
 * it requires id and name and lets quantity stay null. The writer emits all three keys in the
 * order of the option table.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItem_Recipe_IngredientJsonAdapter(moshi: Moshi) :
  JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Ingredient>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")
  /**
   * Holds the required name; quantity gets its own nullable adapter field, though both come from
   * the same String lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "quantity")

  override fun fromJson(reader: JsonReader):
      SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Ingredient {
    var id: Long? = null
    var name: String? = null
    var quantity: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // Example: {"id": 3, "name": null} fails here with unexpectedNull, while {"id": 3} passes
        // the loop and fails at construction with missingProperty for name.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> quantity = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when both id and name are absent the error reports id.
    return SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Ingredient(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        quantity = quantity)
  }

  override fun toJson(writer: JsonWriter,
      value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Ingredient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    nullableStringAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Ingredient)"
}
