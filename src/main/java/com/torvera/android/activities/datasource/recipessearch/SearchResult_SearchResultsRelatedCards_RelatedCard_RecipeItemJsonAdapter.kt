/*
 * Translates a RecipeItem JSON object that holds an optional recipe object, an optional link
 * object and an optional torvera_scheme_link string. This adapter only walks the outer object and
 * dispatches each key by its index in options. Moshi supplies separate adapters for Recipe and
 * Link, and these read and write the nested values. fromJson has no required field, so a missing
 * key never throws here; errors come from malformed JSON or from the nested adapters.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recipe", "link", "torvera_scheme_link")

  /**
   * Declared nullable, so "recipe": null and a missing recipe key both leave recipe null in the
   * result.
   */
  private val nullableRecipeAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe?>
      = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe::class.java,
      emptySet(), "recipe")

  private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
      moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(),
      "link")

  /**
   * Only torvera_scheme_link uses this adapter; the other two keys are objects handled by their
   * own adapters.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "torveraSchemeLink")

  public override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem").append(')')
      }

  public override
      fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem {
    var recipe: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe? = null
    var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
    var torveraSchemeLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recipe = nullableRecipeAdapter.fromJson(reader)
        1 -> link = nullableLinkAdapter.fromJson(reader)
        2 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader on the next key, so hasNext
          // and selectName see a name again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"torvera_scheme_link":"s"} gives RecipeItem(null, null, "s"), and {} gives all
    // three null.
    return SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem(
        recipe = recipe,
        link = link,
        torveraSchemeLink = torveraSchemeLink
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in the fixed order recipe, link, torvera_scheme_link, whatever order they were
    // read in.
    writer.beginObject()
    writer.name("recipe")
    nullableRecipeAdapter.toJson(writer, value_.recipe)
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value_.link)
    writer.name("torvera_scheme_link")
    nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
    writer.endObject()
  }
}
