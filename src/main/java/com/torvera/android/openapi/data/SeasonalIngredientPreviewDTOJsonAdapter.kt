/*
 * Converts SeasonalIngredientPreviewDTO to and from a JSON object with four required keys.
 * Delegate adapters for the enum, Int, String and ImageDTO are resolved once from the given Moshi.
 * fromJson collects the keys in any order, skips unknown ones, and checks for absent keys only
 * after the object ends. toJson writes the keys back in fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SeasonalIngredientPreviewDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeasonalIngredientPreviewDTO>() {
  /**
   * The position of each name is the index that the when branches in fromJson match, from 0 for
   * "type" to 3 for "image".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "name", "image")

  private val typeAdapter: JsonAdapter<SeasonalIngredientPreviewDTO.SeasonalIngredientPreviewType>
      =
      moshi.adapter(SeasonalIngredientPreviewDTO.SeasonalIngredientPreviewType::class.java,
      emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SeasonalIngredientPreviewDTO" +
      ")"

  /**
   * A nested preview object inside a list is decoded by one fromJson call per element.
   */
  override fun fromJson(reader: JsonReader): SeasonalIngredientPreviewDTO {
    // A slot still null after the loop means its key was absent.
    var type: SeasonalIngredientPreviewDTO.SeasonalIngredientPreviewType? = null
    var id: Int? = null
    var name: String? = null
    var image: ImageDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
        // A present key holding JSON null throws right away instead of leaving the slot empty.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        3 -> image = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "image", "image", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its entire value are consumed so the loop can continue at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields are required, so any slot still null raises missingProperty naming that key.
    return SeasonalIngredientPreviewDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  /**
   * A null DTO throws here, and writing null requires wrapping the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SeasonalIngredientPreviewDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The four keys are always written in the same order as options.
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    imageDTOAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
