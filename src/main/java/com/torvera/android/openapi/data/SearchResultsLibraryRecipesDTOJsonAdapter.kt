/*
 * Reads and writes a SearchResultsLibraryRecipesDTO as a JSON object with five keys. fromJson
 * walks the object once and matches each key by its index in the options table. Each value goes to
 * a per-field adapter that is fetched from the Moshi instance when the adapter is built. The DTO
 * is built only after the object closes, while toJson writes the same five keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResultsLibraryRecipesDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsLibraryRecipesDTO>() {
  /**
   * The index order here must match the when branches in fromJson: 0 type, 1 title, 2 total_count,
   * 3 items, 4 has_more.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "total_count",
      "items", "has_more")

  private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
      moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCount")

  /**
   * The parameterized List type makes Moshi parse each array element with the element type's own
   * adapter.
   */
  private val listOfSearchResultsLibraryRecipesItemDTOAdapter:
      JsonAdapter<List<SearchResultsLibraryRecipesItemDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultsLibraryRecipesItemDTO::class.java), emptySet(),
      "items")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasMore")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SearchResultsLibraryRecipesDTO").append(')') }

  override fun fromJson(reader: JsonReader): SearchResultsLibraryRecipesDTO {
    reader.beginObject()
    // Each local stays null until its key is read, and a repeated key overwrites the earlier
    // value, so the last occurrence wins.
    var type: SearchResultsItemType? = null
    var title: String? = null
    var totalCount: Int? = null
    var items: List<SearchResultsLibraryRecipesItemDTO>? = null
    var hasMore: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown field: skip its name and value.
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for any known key throws at once; it is not treated as an absent
        // key.
        0 -> type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
        3 -> items = listOfSearchResultsLibraryRecipesItemDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        4 -> hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore", "has_more", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws a missing-property error naming
    // both the Kotlin and JSON names; for example, an object without has_more fails here even if
    // the other four keys parsed.
    return SearchResultsLibraryRecipesDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        hasMore = hasMore ?: throw Util.missingProperty("hasMore", "has_more", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResultsLibraryRecipesDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under the same JSON names that fromJson reads, so output parses back into
    // an equal DTO.
    writer.beginObject()
    writer.name("type")
    searchResultsItemTypeDTOAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("items")
    listOfSearchResultsLibraryRecipesItemDTOAdapter.toJson(writer, value_.items)
    writer.name("has_more")
    booleanAdapter.toJson(writer, value_.hasMore)
    writer.endObject()
  }
}
