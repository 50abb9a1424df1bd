/*
 * Converts recipe JSON objects to Recipe values and back with Moshi, handing each field to an
 * adapter obtained from the Moshi instance given to the constructor. Reading walks the object's
 * names once and matches each against a fixed option table by index. It stores each value in a
 * local and checks required fields only after the object ends. Writing emits the same five JSON
 * names in a fixed order. The JSON key "user" maps to the author property, so the two sides use
 * different names for that one field.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItem_RecipeJsonAdapter(moshi: Moshi) :
  JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe>() {
  /**
   * The position of each name here is the branch number selectName returns in fromJson, so
   * reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id", "name", "user", "ingredients", "media")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")
  /**
   * Serves the JSON key "user", which both fromJson and toJson map to the author property.
   */
  private val authorAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author>
      = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author::class.java,
      emptySet(), "author")
  /**
   * Builds the parameterized List<Ingredient> type so Moshi resolves an element adapter for
   * Ingredient rather than treating the list as raw.
   */
  private val listOfIngredientAdapter: JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Ingredient>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Ingredient::class.java),
      emptySet(), "ingredients")
  private val nullableMediaAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media?>
      = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media::class.java,
      emptySet(), "media")

  override fun fromJson(reader: JsonReader):
      SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe {
    // Each local stays null until its key is read, so for id, author and ingredients a null after
    // the loop means the key was absent.
    var id: Long? = null
    var name: String? = null
    var author: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Author? = null
    var ingredients: List<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Ingredient>? = null
    var media: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, while a
        // missing key fails later with missingProperty. If a key repeats, the last value wins.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
            "user", reader)
        3 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredients",
            "ingredients", reader)
        4 -> media = nullableMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id": 5, "user": {}, "ingredients": []} yields a Recipe with null name and media,
    // and dropping "ingredients" from it throws missingProperty naming ingredients.
    return SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name, 
        author = author ?: throw Util.missingProperty("author", "user", reader),
        ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
        media = media)
  }

  override fun toJson(writer: JsonWriter,
      value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe?) {
    // A null Recipe is refused here rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    // Written under "user" so that option index 2 in fromJson reads it back into author.
    writer.name("user")
    authorAdapter.toJson(writer, value_.author)
    writer.name("ingredients")
    listOfIngredientAdapter.toJson(writer, value_.ingredients)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe)"
}
