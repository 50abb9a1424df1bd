/*
 * Converts ParsedIngredientDTO to and from a JSON object keyed type, name, quantity and
 * quantity_and_name. fromJson walks the keys once and routes each value to one of three child
 * adapters fetched from Moshi at construction. It holds the results in locals and builds the DTO
 * only after endObject. type and quantity_and_name are required and non-null, while name and
 * quantity may be null or absent. toJson writes all four keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ParsedIngredientDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ParsedIngredientDTO>() {
  /**
   * Each name's position is the case number that selectName returns in fromJson, so reordering
   * this list sends keys to the wrong branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "quantity",
      "quantity_and_name")

  private val typeAdapter: JsonAdapter<ParsedIngredientDTO.ParsedIngredientType> =
      moshi.adapter(ParsedIngredientDTO.ParsedIngredientType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "quantityAndName")

  public override fun fromJson(reader: JsonReader): ParsedIngredientDTO? {
    var type: ParsedIngredientDTO.ParsedIngredientType? = null
    var name: String? = null
    var quantity: String? = null
    var quantityAndName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        // name and quantity share the nullable adapter, so an explicit JSON null leaves the local
        // null, the same as a missing key.
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> quantity = nullableStringAdapter.fromJson(reader)
        3 -> quantityAndName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quantityAndName", "quantity_and_name", reader)
      }
    }
    reader.endObject()
    // A repeated key keeps its last value. A required key that never appeared throws
    // missingProperty here, which is distinct from the unexpectedNull thrown for an explicit null.
    return ParsedIngredientDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name,
        quantity = quantity,
        quantityAndName = quantityAndName ?: throw Util.missingProperty("quantityAndName",
            "quantity_and_name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ParsedIngredientDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    nullableStringAdapter.toJson(writer, value_.quantity)
    writer.name("quantity_and_name")
    stringAdapter.toJson(writer, value_.quantityAndName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ParsedIngredientDTO").append(')')
  }
}
