/*
 * Reads and writes SearchResultsExtraDTO as a JSON object with Moshi's streaming API. fromJson
 * walks the keys once, routing each through a sub-adapter into a nullable local. Once the object
 * closes, it builds the DTO or throws on the first missing property. toJson writes the keys in
 * declaration order, and the two id lists share one list adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class SearchResultsExtraDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResultsExtraDTO>() {
  /**
   * Option order fixes the branch indices: total_count is 0, links 1, bookmarked_recipe_ids 2,
   * goto_recipe_ids 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "links",
      "bookmarked_recipe_ids", "goto_recipe_ids")

  /**
   * Adapter for the primitive int type, so a JSON null arrives as null here and is rejected below
   * instead of defaulting to 0.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCount")

  private val offsetPaginationLinksDTOAdapter: JsonAdapter<OffsetPaginationLinksDTO> =
      moshi.adapter(OffsetPaginationLinksDTO::class.java, emptySet(), "links")

  /**
   * Element type is the boxed Integer because generic list elements cannot be primitives; both id
   * lists reuse this one adapter.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "bookmarkedRecipeIds")

  public override fun fromJson(reader: JsonReader): SearchResultsExtraDTO {
    var totalCount: Int? = null
    var links: OffsetPaginationLinksDTO? = null
    var bookmarkedRecipeIds: List<Int>? = null
    var gotoRecipeIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For example, "total_count": null throws unexpectedNull naming both the Kotlin property
          // and the JSON key.
          totalCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("totalCount", "total_count", reader)
        }
        1 -> {
          links = offsetPaginationLinksDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("links", "links", reader)
        }
        2 -> {
          bookmarkedRecipeIds = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bookmarkedRecipeIds", "bookmarked_recipe_ids",
              reader)
        }
        3 -> {
          gotoRecipeIds = listOfIntAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("gotoRecipeIds", "goto_recipe_ids", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps unknown keys, even nested objects or arrays, from breaking
          // the loop's key-by-key walk.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is required. An absent key, such as a response without goto_recipe_ids, fails
    // here after the whole object has been read.
    return SearchResultsExtraDTO(
        totalCount = totalCount ?: throw Util.missingProperty("totalCount",
            "total_count", reader),
        links = links ?: throw Util.missingProperty("links", "links", reader),
        bookmarkedRecipeIds = bookmarkedRecipeIds ?: throw
            Util.missingProperty("bookmarkedRecipeIds", "bookmarked_recipe_ids",
            reader),
        gotoRecipeIds = gotoRecipeIds ?: throw
            Util.missingProperty("gotoRecipeIds", "goto_recipe_ids", reader)
    )
  }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun toJson(writer: JsonWriter, value: SearchResultsExtraDTO?) {
    // Top-level null is refused; nullSafe() must wrap this adapter to write a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("links")
    offsetPaginationLinksDTOAdapter.toJson(writer, value.links)
    writer.name("bookmarked_recipe_ids")
    listOfIntAdapter.toJson(writer, value.bookmarkedRecipeIds)
    writer.name("goto_recipe_ids")
    listOfIntAdapter.toJson(writer, value.gotoRecipeIds)
    writer.endObject()
  }

  /**
   * The capacity of 43 matches the output length exactly: 21 prefix characters, 21 for the class
   * name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchResultsExtraDTO").append(')') }
}
