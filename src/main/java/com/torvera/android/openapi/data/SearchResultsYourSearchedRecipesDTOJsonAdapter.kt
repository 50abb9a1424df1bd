/*
 * Converts a your-searched-recipes entry of search results between JSON and
 * SearchResultsYourSearchedRecipesDTO. All four fields are required. fromJson matches each key
 * against options, throws on an explicit null and skips unknown keys. After the object closes, it
 * throws for any field it has not seen. toJson writes type, title, items and has_more in that
 * order, using the JSON key has_more for the Kotlin property hasMore.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class SearchResultsYourSearchedRecipesDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultsYourSearchedRecipesDTO>() {
  /**
   * A name's position in this list is the value selectName returns, so has_more is index 3 and
   * feeds hasMore in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "items",
      "has_more")

  private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
      moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The element adapter comes from Moshi for YourSearchedRecipesItemDTO; an empty JSON array gives
   * an empty list, which passes the null checks.
   */
  private val listOfYourSearchedRecipesItemDTOAdapter:
      JsonAdapter<List<YourSearchedRecipesItemDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      YourSearchedRecipesItemDTO::class.java), emptySet(), "items")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasMore")

  public override fun fromJson(reader: JsonReader): SearchResultsYourSearchedRecipesDTO {
    var type: SearchResultsItemType? = null
    var title: String? = null
    var items: List<YourSearchedRecipesItemDTO>? = null
    var hasMore: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> items = listOfYourSearchedRecipesItemDTOAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        // unexpectedNull and missingProperty take the Kotlin name first and the JSON key second,
        // and hasMore is the only field in this adapter where the two differ.
        3 -> hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore", "has_more",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResultsYourSearchedRecipesDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        hasMore = hasMore ?: throw Util.missingProperty("hasMore", "has_more", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchResultsYourSearchedRecipesDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    searchResultsItemTypeDTOAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("items")
    listOfYourSearchedRecipesItemDTOAdapter.toJson(writer, value_.items)
    writer.name("has_more")
    booleanAdapter.toJson(writer, value_.hasMore)
    writer.endObject()
  }

  /**
   * 57 is the exact length: 21 characters for the prefix, 35 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SearchResultsYourSearchedRecipesDTO").append(')')
    }
}
