/*
 * Converts PeriodicStatsDTO to and from a JSON object with five required keys. fromJson matches
 * each name against options, parses the value with the shared intAdapter or the list adapter, and
 * keeps it in a nullable local. When the object ends, any local that is still null raises
 * missingProperty. toJson writes all five keys in one fixed order, whatever order they were read
 * in.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class PeriodicStatsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PeriodicStatsDTO>() {
  /**
   * Positions here are the branch numbers in fromJson: views 0, bookmarks 1, prints 2,
   * most_viewed_recipes 3, total_recipes_with_views 4. Reordering these names without renumbering
   * the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("views", "bookmarks", "prints",
      "most_viewed_recipes", "total_recipes_with_views")

  /**
   * One Int adapter serves views, bookmarks, prints and total_recipes_with_views.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "views")

  /**
   * Built from List<RecipeDTO> as a parameterized type, so Moshi can resolve an adapter for the
   * element type. An empty array is accepted.
   */
  private val listOfRecipeDTOAdapter: JsonAdapter<List<RecipeDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipeDTO::class.java), emptySet(),
      "mostViewedRecipes")

  public override fun fromJson(reader: JsonReader): PeriodicStatsDTO {
    var views: Int? = null
    var bookmarks: Int? = null
    var prints: Int? = null
    var mostViewedRecipes: List<RecipeDTO>? = null
    var totalRecipesWithViews: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          views = intAdapter.fromJson(reader) ?: throw unexpectedNull("views", "views", reader)
        }

        1 -> {
          bookmarks = intAdapter.fromJson(reader) ?: throw unexpectedNull("bookmarks", "bookmarks",
              reader)
        }

        2 -> {
          prints = intAdapter.fromJson(reader) ?: throw unexpectedNull("prints", "prints", reader)
        }

        3 -> {
          mostViewedRecipes = listOfRecipeDTOAdapter.fromJson(reader) ?: throw
              unexpectedNull("mostViewedRecipes", "most_viewed_recipes", reader)
        }

        4 -> {
          totalRecipesWithViews = intAdapter.fromJson(reader) ?: throw
              unexpectedNull("totalRecipesWithViews", "total_recipes_with_views", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: views 10, bookmarks 2, prints 0, most_viewed_recipes [] and
    // total_recipes_with_views 3 builds successfully, because zero and empty are valid values.
    // Leaving out prints makes this step throw missingProperty for prints.
    return PeriodicStatsDTO(
        views = views ?: throw missingProperty("views", "views", reader),
        bookmarks = bookmarks ?: throw missingProperty("bookmarks", "bookmarks", reader),
        prints = prints ?: throw missingProperty("prints", "prints", reader),
        mostViewedRecipes = mostViewedRecipes ?: throw missingProperty("mostViewedRecipes",
            "most_viewed_recipes", reader),
        totalRecipesWithViews = totalRecipesWithViews ?: throw
            missingProperty("totalRecipesWithViews", "total_recipes_with_views", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PeriodicStatsDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("views")
    intAdapter.toJson(writer, value_.views)
    writer.name("bookmarks")
    intAdapter.toJson(writer, value_.bookmarks)
    writer.name("prints")
    intAdapter.toJson(writer, value_.prints)
    writer.name("most_viewed_recipes")
    listOfRecipeDTOAdapter.toJson(writer, value_.mostViewedRecipes)
    writer.name("total_recipes_with_views")
    intAdapter.toJson(writer, value_.totalRecipesWithViews)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PeriodicStatsDTO").append(')')
    }
}
