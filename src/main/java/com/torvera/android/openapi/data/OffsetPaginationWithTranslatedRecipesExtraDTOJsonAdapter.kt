/*
 * Converts between OffsetPaginationWithTranslatedRecipesExtraDTO and a JSON object with the keys
 * total_count, links and translated_recipes. The constructor gets one delegate adapter per
 * property from Moshi. fromJson streams the object and sends each key to its delegate by the key's
 * position in options, then builds the DTO after the closing brace. toJson writes the three keys
 * through the same delegates.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OffsetPaginationWithTranslatedRecipesExtraDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OffsetPaginationWithTranslatedRecipesExtraDTO>() {
  /**
   * The index of each name is what selectName returns and what the when branches in fromJson test
   * (total_count 0, links 1, translated_recipes 2), so the two must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "total_count",
    "links",
    "translated_recipes",
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.java,
    emptySet(),
    "totalCount",
  )

  private val offsetPaginationLinksDTOAdapter:
      JsonAdapter<OffsetPaginationLinksDTO> =
      moshi.adapter(
        OffsetPaginationLinksDTO::class.java,
        emptySet(),
        "links",
      )

  private val mapOfStringTranslatedRecipePreviewDTOAdapter:
      JsonAdapter<Map<String, TranslatedRecipePreviewDTO>> = moshi.adapter(
    Types.newParameterizedType(
      Map::class.java,
      String::class.java,
      TranslatedRecipePreviewDTO::class.java,
    ),
    emptySet(),
    "translatedRecipes",
  )

  override fun fromJson(reader: JsonReader): OffsetPaginationWithTranslatedRecipesExtraDTO {
    // These stay null until their key is read, which lets the checks after the loop tell an absent
    // key apart; a key repeated in the input overwrites the earlier value.
    var totalCount: Int? = null
    var links: OffsetPaginationLinksDTO? = null
    var translatedRecipes: Map<String, TranslatedRecipePreviewDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null, as in "total_count": null, fails here with both the Kotlin and
        // JSON names instead of reaching the constructor.
        0 -> totalCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
        1 -> links = offsetPaginationLinksDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("links", "links", reader)
        2 -> translatedRecipes = mapOfStringTranslatedRecipePreviewDTOAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("translatedRecipes", "translated_recipes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value, including any nested object or array, must be consumed so that the
          // next hasNext call sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object holding links and translated_recipes but no total_count is read in full and then
    // throws on totalCount.
    return OffsetPaginationWithTranslatedRecipesExtraDTO(
      totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
      links = links ?: throw Util.missingProperty("links", "links", reader),
      translatedRecipes = translatedRecipes ?: throw Util.missingProperty("translatedRecipes",
          "translated_recipes", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: OffsetPaginationWithTranslatedRecipesExtraDTO?,
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("links")
    offsetPaginationLinksDTOAdapter.toJson(writer, value_.links)
    writer.name("translated_recipes")
    mapOfStringTranslatedRecipePreviewDTOAdapter.toJson(writer, value_.translatedRecipes)
    writer.endObject()
  }

  /**
   * Capacity 67 is the exact length: 21 for GeneratedJsonAdapter(, 45 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("OffsetPaginationWithTranslatedRecipesExtraDTO").append(')') }
}
