/*
 * Reads and writes MeCooksnapDTO as a JSON object with six snake_case keys, using one child
 * adapter per value type, each obtained from Moshi when this adapter is built. fromJson scans keys
 * in any order into nullable locals, then checks that each required value is present and
 * constructs the DTO. toJson writes every property in declaration order. Only recipe_title may be
 * null or missing on input.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MeCooksnapDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MeCooksnapDTO>() {
  /**
   * Indices follow this order, so for example "recipe_available" is 3 and "created_at" is 5,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe_id",
      "recipe_title", "recipe_available", "image", "created_at")

  /**
   * Shared by id and recipe_id, since both are Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "recipeTitle")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "recipeAvailable")

  private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  /**
   * Same String type as nullableStringAdapter; only the ?: checks where it is used make created_at
   * non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * Capacity 35: 21 prefix characters, 13 for the class name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MeCooksnapDTO").append(')')
    }

  public override fun fromJson(reader: JsonReader): MeCooksnapDTO {
    var id: Int? = null
    var recipeId: Int? = null
    var recipeTitle: String? = null
    var recipeAvailable: Boolean? = null
    var image: ImageDTO? = null
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> recipeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId",
            "recipe_id", reader)
        // With no null check here, a JSON null and an absent key both leave recipeTitle null.
        2 -> recipeTitle = nullableStringAdapter.fromJson(reader)
        3 -> recipeAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeAvailable",
            "recipe_available", reader)
        4 -> image = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        5 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so if both id and image are absent the error
    // names id.
    return MeCooksnapDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
        recipeTitle = recipeTitle,
        recipeAvailable = recipeAvailable ?: throw Util.missingProperty("recipeAvailable", "recipe_available",
            reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  /**
   * Writes recipe_title even when it is null, passing the null to nullableStringAdapter.
   */
  public override fun toJson(writer: JsonWriter, value_: MeCooksnapDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("recipe_id")
    intAdapter.toJson(writer, value_.recipeId)
    writer.name("recipe_title")
    nullableStringAdapter.toJson(writer, value_.recipeTitle)
    writer.name("recipe_available")
    booleanAdapter.toJson(writer, value_.recipeAvailable)
    writer.name("image")
    imageDTOAdapter.toJson(writer, value_.image)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
