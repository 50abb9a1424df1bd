/*
 * Reads and writes JSONWebKeyResultDTO with Moshi. The keys array goes through a list adapter,
 * every other key is skipped, and a missing or explicitly null keys value fails parsing.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class JSONWebKeyResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JSONWebKeyResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keys")

  /**
   * The parameterized List type makes Moshi build a list adapter that converts each element with
   * whatever adapter it resolves for JSONWebKeyDTO; an empty array passes the non-null check.
   */
  private val listOfJSONWebKeyDTOAdapter: JsonAdapter<List<JSONWebKeyDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JSONWebKeyDTO::class.java),
      emptySet(), "keys")

  public override fun fromJson(reader: JsonReader): JSONWebKeyResultDTO {
    var keys: List<JSONWebKeyDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> keys = listOfJSONWebKeyDTOAdapter.fromJson(reader) ?: throw unexpectedNull("keys",
            "keys", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JSONWebKeyResultDTO(
        keys = keys ?: throw missingProperty("keys", "keys", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JSONWebKeyResultDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keys")
    listOfJSONWebKeyDTOAdapter.toJson(writer, value_.keys)
    writer.endObject()
  }

  /**
   * Capacity 41 matches the label: a 21-character prefix, the 19-character type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("JSONWebKeyResultDTO").append(')')
  }
}
