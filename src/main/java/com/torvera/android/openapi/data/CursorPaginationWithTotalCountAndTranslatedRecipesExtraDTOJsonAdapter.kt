/*
 * Converts JSON objects to and from CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO for
 * Moshi. Delegate adapters are taken from the given Moshi instance when the adapter is built.
 * fromJson reads keys in any order into locals, skips unknown keys and builds the object after the
 * closing brace. toJson writes all seven keys in a fixed order. The three cursor strings may be
 * null or absent, while limit, links, total_count and translated_recipes are required and must be
 * non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson are numbered to
   * match it, so reordering the names here breaks decoding.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("before",
      "after", "next_cursor", "limit", "links", "total_count", "translated_recipes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "before")

  /**
   * One int adapter both reads and writes limit and total_count.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "limit")

  private val cursorPaginationLinksDTOAdapter: JsonAdapter<CursorPaginationLinksDTO> =
      moshi.adapter(CursorPaginationLinksDTO::class.java, emptySet(), "links")

  /**
   * Built from a parameterized Map<String, TranslatedRecipePreviewDTO> type, so Moshi supplies a
   * map adapter that decodes each entry value as TranslatedRecipePreviewDTO.
   */
  private val mapOfStringTranslatedRecipePreviewDTOAdapter:
      JsonAdapter<Map<String, TranslatedRecipePreviewDTO>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      TranslatedRecipePreviewDTO::class.java), emptySet(), "translatedRecipes")

  override fun fromJson(reader: JsonReader):
      CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO {
    var before: String? = null
    var after: String? = null
    var nextCursor: String? = null
    var limit: Int? = null
    var links: CursorPaginationLinksDTO? = null
    var totalCount: Int? = null
    var translatedRecipes: Map<String, TranslatedRecipePreviewDTO>? = null
    reader.beginObject()
    // A repeated key is read each time it appears, and its last value overwrites the earlier ones.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> before = nullableStringAdapter.fromJson(reader)
        1 -> after = nullableStringAdapter.fromJson(reader)
        2 -> nextCursor = nullableStringAdapter.fromJson(reader)
        3 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        4 -> links = cursorPaginationLinksDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("links", "links", reader)
        5 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "total_count", reader)
        // A present but null translated_recipes is reported as unexpectedNull. An empty object {}
        // yields an empty map and is accepted.
        6 -> translatedRecipes = mapOfStringTranslatedRecipePreviewDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("translatedRecipes", "translated_recipes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its entire value are both consumed, so an unknown key never disturbs the
          // reader's position.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty here. For example, a page lacking
    // total_count fails with totalCount/total_count named in the error.
    return CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO(
        before = before,
        after = after,
        nextCursor = nextCursor,
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        links = links ?: throw Util.missingProperty("links", "links", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
        translatedRecipes = translatedRecipes ?: throw Util.missingProperty("translatedRecipes",
            "translated_recipes", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter,
      value_: CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("before")
    nullableStringAdapter.toJson(writer, value_.before)
    writer.name("after")
    nullableStringAdapter.toJson(writer, value_.after)
    writer.name("next_cursor")
    nullableStringAdapter.toJson(writer, value_.nextCursor)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("links")
    cursorPaginationLinksDTOAdapter.toJson(writer, value_.links)
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("translated_recipes")
    mapOfStringTranslatedRecipePreviewDTOAdapter.toJson(writer, value_.translatedRecipes)
    writer.endObject()
  }

  override
      /**
       * The capacity 80 is the exact length: 21 for the prefix, 58 for the class name and 1 for
       * the closing parenthesis.
       */
      fun toString(): String = buildString(80) {
    append("GeneratedJsonAdapter(")
        .append("CursorPaginationWithTotalCountAndTranslatedRecipesExtraDTO")
        .append(')')
  }
}
