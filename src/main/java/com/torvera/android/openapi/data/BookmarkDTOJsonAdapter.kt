/*
 * Reads and writes BookmarkDTO as a JSON object with the keys type, id, visited_at and recipe, of
 * which only visited_at may be null or absent. Each value goes through an adapter taken once from
 * Moshi, so the enum and the nested RecipeDTO are handled by whatever adapters Moshi supplies for
 * those types. fromJson collects values into nullable locals and checks the required ones after
 * the object closes; toJson writes all four keys in option order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BookmarkDTO>() {
  /**
   * Indices 0 to 3 here are the branch numbers in fromJson, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "visited_at",
      "recipe")

  /**
   * Moshi's enum adapter reads and writes the type string; a string other than bookmark makes it
   * throw rather than return null.
   */
  private val typeAdapter: JsonAdapter<BookmarkDTO.BookmarkType> =
      moshi.adapter(BookmarkDTO.BookmarkType::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "visitedAt")

  private val recipeDTOAdapter: JsonAdapter<RecipeDTO> = moshi.adapter(RecipeDTO::class.java,
      emptySet(), "recipe")

  /**
   * Required keys sent as JSON null fail immediately through unexpectedNull, while absent ones are
   * caught only after endObject; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): BookmarkDTO {
    var type: BookmarkDTO.BookmarkType? = null
    var id: Int? = null
    var visitedAt: String? = null
    var recipe: RecipeDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)

        1 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

        2 -> visitedAt = nullableStringAdapter.fromJson(reader)

        3 -> recipe = recipeDTOAdapter.fromJson(reader) ?: throw unexpectedNull("recipe", "recipe",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BookmarkDTO(
        type = type ?: throw missingProperty("type", "type", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        visitedAt = visitedAt,
        recipe = recipe ?: throw missingProperty("recipe", "recipe", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: BookmarkDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("visited_at")
    nullableStringAdapter.toJson(writer, value_.visitedAt)
    writer.name("recipe")
    recipeDTOAdapter.toJson(writer, value_.recipe)
    writer.endObject()
  }

  /**
   * 33 equals 21 for GeneratedJsonAdapter(, 11 for BookmarkDTO and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BookmarkDTO").append(')') }
}
