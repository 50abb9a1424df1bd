/*
 * Converts FeedSeasonalRecipesCarouselDTO to and from a JSON object with Moshi. The constructor
 * asks the given Moshi once for a delegate adapter per value type, and both fromJson and toJson
 * pass each field through those delegates under its JSON key. Reading gathers keys in any order
 * into nullable locals and builds the DTO only after the object closes, so a missing required key
 * is reported at the end while a JSON null is reported at once. Writing emits the seven keys in a
 * fixed order and rejects a null DTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedSeasonalRecipesCarouselDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedSeasonalRecipesCarouselDTO>() {
  /**
   * The index of each name here is the branch number in fromJson: "id" is 0 and "recipes" is 6.
   * Reordering this list without changing the branches would read values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title",
      "subtitle", "search_query", "cta_title", "recipes")

  /**
   * Delegates are looked up once per adapter instance, and the trailing string only names the
   * field in Moshi's error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * This adapter is kept apart from stringAdapter so that a JSON null for subtitle or search_query
   * becomes a null field instead of an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subtitle")

  /**
   * The list type is built with Types.newParameterizedType so Moshi resolves an adapter for the
   * FeedSeasonalRecipeDTO elements rather than for a raw List.
   */
  private val recipesAdapter: JsonAdapter<List<FeedSeasonalRecipeDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedSeasonalRecipeDTO::class.java),
      emptySet(), "recipes")

  override fun fromJson(reader: JsonReader): FeedSeasonalRecipesCarouselDTO {
    var id: Int? = null
    var type: String? = null
    var title: String? = null
    var subtitle: String? = null
    var searchQuery: String? = null
    var ctaTitle: String? = null
    var recipes: List<FeedSeasonalRecipeDTO>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so extra keys are consumed and ignored
      // rather than failing the read.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName before skipValue consumes both the key and its whole value, including
          // nested objects or arrays.
          reader.skipValue()
        }
        0 -> {
          // A present but null required value throws here through unexpectedNull. If a key
          // repeats, the later value wins because each branch overwrites its local.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          searchQuery = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          // The error names both the Kotlin property ctaTitle and the JSON key cta_title.
          ctaTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaTitle",
              "cta_title", reader)
        }
        6 -> {
          recipes = recipesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipes",
              "recipes", reader)
        }
      }
    }
    reader.endObject()
    // Example: {"id":1,"type":"x","title":"t","cta_title":"c","recipes":[]} builds a DTO with
    // subtitle and searchQuery null. The same object without "recipes" throws missingProperty at
    // this point.
    return FeedSeasonalRecipesCarouselDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        searchQuery = searchQuery,
        ctaTitle = ctaTitle ?: throw Util.missingProperty("ctaTitle", "cta_title", reader),
        recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedSeasonalRecipesCarouselDTO?) {
    // A null value is refused rather than written, so callers that may hold null must use
    // nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("search_query")
    nullableStringAdapter.toJson(writer, value_.searchQuery)
    writer.name("cta_title")
    stringAdapter.toJson(writer, value_.ctaTitle)
    writer.name("recipes")
    recipesAdapter.toJson(writer, value_.recipes)
    writer.endObject()
  }

  /**
   * The capacity of 52 equals the built string's length: 21 characters of prefix, 30 of type name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FeedSeasonalRecipesCarouselDTO").append(')') }
}
