/*
 * Converts a LibraryRecipesExtraDTO to and from a JSON object. fromJson reads keys in any order
 * and matches them by index in `options`. It hands each value to a delegate adapter fetched once
 * from Moshi in the constructor. It throws if any of the five properties is null or absent, since
 * all five are required. toJson writes all five keys in declaration order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class LibraryRecipesExtraDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LibraryRecipesExtraDTO>() {
  /**
   * Each name's index is the branch number in fromJson; for example, "bookmarked_recipe_ids" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "links",
      "translated_recipes", "bookmarked_recipe_ids", "goto_recipe_ids")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  private val offsetPaginationLinksDTOAdapter: JsonAdapter<OffsetPaginationLinksDTO> =
      moshi.adapter(OffsetPaginationLinksDTO::class.java, emptySet(), "links")

  /**
   * The map adapter is keyed by String, so JSON object keys become map keys and each value is read
   * as a TranslatedRecipePreviewDTO.
   */
  private val mapOfStringTranslatedRecipePreviewDTOAdapter:
      JsonAdapter<Map<String, TranslatedRecipePreviewDTO>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      TranslatedRecipePreviewDTO::class.java), emptySet(), "translatedRecipes")

  /**
   * The boxed Integer element type is needed for a List type argument. The same adapter serves
   * both `bookmarked_recipe_ids` and `goto_recipe_ids`.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "bookmarkedRecipeIds")

  /**
   * A required key with a JSON null value throws unexpectedNull while it is being read. A required
   * key that is missing throws missingProperty once the object is closed. An empty map or an empty
   * list is accepted, because only null is rejected.
   */
  public override fun fromJson(reader: JsonReader): LibraryRecipesExtraDTO {
    var totalCount: Int? = null
    var links: OffsetPaginationLinksDTO? = null
    var translatedRecipes: Map<String, TranslatedRecipePreviewDTO>? = null
    var bookmarkedRecipeIds: List<Int>? = null
    var gotoRecipeIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalCount = intAdapter.fromJson(reader)
          if (totalCount == null) {
            throw unexpectedNull("totalCount", "total_count", reader)
          }
        }
        1 -> {
          links = offsetPaginationLinksDTOAdapter.fromJson(reader)
          if (links == null) {
            throw unexpectedNull("links", "links", reader)
          }
        }
        2 -> {
          translatedRecipes = mapOfStringTranslatedRecipePreviewDTOAdapter.fromJson(reader)
          if (translatedRecipes == null) {
            throw unexpectedNull("translatedRecipes", "translated_recipes", reader)
          }
        }
        3 -> {
          bookmarkedRecipeIds = listOfIntAdapter.fromJson(reader)
          if (bookmarkedRecipeIds == null) {
            throw unexpectedNull("bookmarkedRecipeIds", "bookmarked_recipe_ids", reader)
          }
        }
        4 -> {
          gotoRecipeIds = listOfIntAdapter.fromJson(reader)
          if (gotoRecipeIds == null) {
            throw unexpectedNull("gotoRecipeIds", "goto_recipe_ids", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as a whole, nested content included, so that the reader stays
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in declaration order, so `{}` reports `total_count` first.
    if (totalCount == null) {
      throw missingProperty("totalCount", "total_count", reader)
    }
    if (links == null) {
      throw missingProperty("links", "links", reader)
    }
    if (translatedRecipes == null) {
      throw missingProperty("translatedRecipes", "translated_recipes", reader)
    }
    if (bookmarkedRecipeIds == null) {
      throw missingProperty("bookmarkedRecipeIds", "bookmarked_recipe_ids", reader)
    }
    if (gotoRecipeIds == null) {
      throw missingProperty("gotoRecipeIds", "goto_recipe_ids", reader)
    }
    return LibraryRecipesExtraDTO(
        totalCount = totalCount,
        links = links,
        translatedRecipes = translatedRecipes,
        bookmarkedRecipeIds = bookmarkedRecipeIds,
        gotoRecipeIds = gotoRecipeIds
    )
  }

  /**
   * Null input throws instead of writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: LibraryRecipesExtraDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)

    writer.name("links")
    offsetPaginationLinksDTOAdapter.toJson(writer, value.links)

    writer.name("translated_recipes")
    mapOfStringTranslatedRecipePreviewDTOAdapter.toJson(writer, value.translatedRecipes)

    writer.name("bookmarked_recipe_ids")
    listOfIntAdapter.toJson(writer, value.bookmarkedRecipeIds)

    writer.name("goto_recipe_ids")
    listOfIntAdapter.toJson(writer, value.gotoRecipeIds)

    writer.endObject()
  }

  /**
   * The capacity of 44 is 21 characters for "GeneratedJsonAdapter(", plus 22 for the type name,
   * plus 1 for ")".
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LibraryRecipesExtraDTO").append(')') }
}
