/*
 * Converts a single fridge ingredient between a four-key JSON object and FeedFridgeIngredientDTO.
 * fromJson collects id, type, name and image into nullable locals while looping over the object,
 * ignores other keys, and requires all four before building. toJson writes the keys back in a
 * fixed order, so a written object reads back to an equal DTO. The image is handed off whole to
 * the ImageDTO adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * Converts JSON <--> Kotlin
 * ```
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
)
public class FeedFridgeIngredientDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedFridgeIngredientDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "type",
      "name",
      "image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Reading and writing the nested image object is fully delegated to this adapter, which is
   * resolved from Moshi once at construction.
   */
  private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  public override fun fromJson(reader: JsonReader): FeedFridgeIngredientDTO {
    var id: Int? = null
    var type: String? = null
    var name: String? = null
    var image: ImageDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)

        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)

        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)

        // An image given as JSON null is rejected rather than stored, because the property type is
        // non-null.
        3 -> image = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "image", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required-key checks, so a missing key is reported only after the
    // whole object has been consumed.
    reader.endObject()
    return FeedFridgeIngredientDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedFridgeIngredientDTO?): Unit {
    // The adapter never writes JSON null itself. Callers that need null output must use the
    // nullSafe wrapper, which handles null before reaching this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    imageDTOAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * 21 characters for the prefix, 23 for "FeedFridgeIngredientDTO" and 1 for ")" make the 45 used
   * as the capacity.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FeedFridgeIngredientDTO").append(')') }
}
