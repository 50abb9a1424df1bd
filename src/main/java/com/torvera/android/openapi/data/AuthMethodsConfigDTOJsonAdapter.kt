/*
 * Converts AuthMethodsConfigDTO to and from JSON through delegate adapters that are resolved once
 * from the given Moshi; one List<SignupMethodDTO> adapter serves both primary and secondary.
 * fromJson collects keys in any order into nullable locals and builds the DTO only after
 * endObject, so every key must be present and non-null, otherwise it throws a JsonDataException.
 * toJson writes the four keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthMethodsConfigDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthMethodsConfigDTO>() {
  /**
   * selectName returns a matched key's position in this list, so the branches 0 to 3 in fromJson
   * must follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "primary",
      "secondary", "login")

  private val typeAdapter: JsonAdapter<AuthMethodsConfigDTO.AuthMethodsConfigType> =
      moshi.adapter(AuthMethodsConfigDTO.AuthMethodsConfigType::class.java, emptySet(), "type")

  private val listOfSignupMethodDTOAdapter: JsonAdapter<List<SignupMethodDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SignupMethodDTO::class.java),
      emptySet(), "primary")

  private val listOfLoginMethodDTOAdapter: JsonAdapter<List<LoginMethodDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoginMethodDTO::class.java),
      emptySet(), "login")

  override fun fromJson(reader: JsonReader): AuthMethodsConfigDTO {
    var type: AuthMethodsConfigDTO.AuthMethodsConfigType? = null
    var primary: List<SignupMethodDTO>? = null
    var secondary: List<SignupMethodDTO>? = null
    var login: List<LoginMethodDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> primary = listOfSignupMethodDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "primary", "primary", reader)

        2 -> secondary = listOfSignupMethodDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "secondary", "secondary", reader)

        3 -> login = listOfLoginMethodDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
            "login", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so both the name and its value are
          // skipped to keep the reader aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins; a key that never
    // appeared leaves its local null and throws here, while an explicit null already threw inside
    // the loop.
    return AuthMethodsConfigDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        primary = primary ?: throw Util.missingProperty("primary", "primary", reader),
        secondary = secondary ?: throw Util.missingProperty("secondary", "secondary", reader),
        login = login ?: throw Util.missingProperty("login", "login", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthMethodsConfigDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("primary")
    listOfSignupMethodDTOAdapter.toJson(writer, value_.primary)
    writer.name("secondary")
    listOfSignupMethodDTOAdapter.toJson(writer, value_.secondary)
    writer.name("login")
    listOfLoginMethodDTOAdapter.toJson(writer, value_.login)
    writer.endObject()
  }

  /**
   * The capacity of 42 is the exact result length: 21 characters before the type name, 20 for the
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AuthMethodsConfigDTO").append(')') }
}
