/*
 * Converts SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe to and from a JSON object
 * with four required keys: "id", "title", "user" and "tofu_image_params". One adapter per distinct
 * field type is fetched from Moshi at construction, so Moshi must be able to supply adapters for
 * User and TofuImageParams when this class is built. Parsing fills nullable locals in whatever
 * order the keys arrive, then checks all four before building the Recipe. Writing emits the keys
 * in the same order as the options.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_ReferredRecipe_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "user",
      "tofu_image_params")

  /**
   * The last argument is only the field name Moshi uses in error messages; it does not choose a
   * JSON key.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val userAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe.User> =
      moshi.adapter(SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe.User::class.java,
      emptySet(), "user")

  private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> =
      moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

  override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe {
    var id: Long? = null
    var title: String? = null
    var user: SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe.User? = null
    var tofuImageParams: TofuImageParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "id" is rejected rather than read as zero. For example, {"id": 5,
          // "id": null} fails here even though an earlier "id" held a number.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        }
        3 -> {
          tofuImageParams = tofuImageParamsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis checks run in argument order, so an object missing both "title" and "user" reports
    // only title.
    return SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        tofuImageParams = tofuImageParams ?: throw Util.missingProperty("tofuImageParams",
            "tofu_image_params", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("tofu_image_params")
    tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
    writer.endObject()
  }

  /**
   * 82 is 21 prefix characters, 60 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.ReferredRecipe.Recipe").append(')') }
}
