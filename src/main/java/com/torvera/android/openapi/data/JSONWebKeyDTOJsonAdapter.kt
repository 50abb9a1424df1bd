/*
 * Converts JSONWebKeyDTO to and from JSON with Moshi. fromJson reads the object's keys in any
 * order and hands each value to an enum or string adapter fetched once at construction. It builds
 * the DTO only after endObject, and every one of the six fields must be present and non-null when
 * reading. toJson writes all six properties in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class JSONWebKeyDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JSONWebKeyDTO>() {
  /**
   * selectName returns an index into this list, so 0 means kty and 5 means kid; the when branches
   * in fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kty", "use", "alg", "n", "e",
      "kid")

  private val ktyAdapter: JsonAdapter<JSONWebKeyDTO.Kty> = moshi.adapter(JSONWebKeyDTO.Kty::class.java,
      emptySet(), "kty")

  private val useAdapter: JsonAdapter<JSONWebKeyDTO.Use> = moshi.adapter(JSONWebKeyDTO.Use::class.java,
      emptySet(), "use")

  private val algAdapter: JsonAdapter<JSONWebKeyDTO.Alg> = moshi.adapter(JSONWebKeyDTO.Alg::class.java,
      emptySet(), "alg")

  /**
   * One adapter is reused for n, e and kid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "n")

  public override fun fromJson(reader: JsonReader): JSONWebKeyDTO {
    var kty: JSONWebKeyDTO.Kty? = null
    var use: JSONWebKeyDTO.Use? = null
    var alg: JSONWebKeyDTO.Alg? = null
    var n: String? = null
    var e: String? = null
    var kid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once through unexpectedNull, while a repeated key simply
        // overwrites the earlier value.
        0 -> kty = ktyAdapter.fromJson(reader) ?: throw unexpectedNull("kty", "kty", reader)
        1 -> use = useAdapter.fromJson(reader) ?: throw unexpectedNull("use", "use", reader)
        2 -> alg = algAdapter.fromJson(reader) ?: throw unexpectedNull("alg", "alg", reader)
        3 -> n = stringAdapter.fromJson(reader) ?: throw unexpectedNull("n", "n", reader)
        4 -> e = stringAdapter.fromJson(reader) ?: throw unexpectedNull("e", "e", reader)
        5 -> kid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("kid", "kid", reader)
        -1 -> {
          // Unknown names give -1, and both the name and its whole value, nested or not, are
          // discarded so the loop can go on.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only caught here, so an object that lacks kid fails with missingProperty
    // even when every other key was valid.
    return JSONWebKeyDTO(
        kty = kty ?: throw missingProperty("kty", "kty", reader),
        use = use ?: throw missingProperty("use", "use", reader),
        alg = alg ?: throw missingProperty("alg", "alg", reader),
        n = n ?: throw missingProperty("n", "n", reader),
        e = e ?: throw missingProperty("e", "e", reader),
        kid = kid ?: throw missingProperty("kid", "kid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JSONWebKeyDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kty")
    ktyAdapter.toJson(writer, value_.kty)
    writer.name("use")
    useAdapter.toJson(writer, value_.use)
    writer.name("alg")
    algAdapter.toJson(writer, value_.alg)
    writer.name("n")
    stringAdapter.toJson(writer, value_.n)
    writer.name("e")
    stringAdapter.toJson(writer, value_.e)
    writer.name("kid")
    stringAdapter.toJson(writer, value_.kid)
    writer.endObject()
  }

  /**
   * Capacity 35 matches the label exactly: a 21-character prefix, the 13-character type name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("JSONWebKeyDTO").append(')')
  }
}
