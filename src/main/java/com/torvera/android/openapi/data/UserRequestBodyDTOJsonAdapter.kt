/*
 * Reads and writes UserRequestBodyDTO as JSON for Moshi. Since every property is optional,
 * fromJson never rejects missing or null keys: it matches each key to an index in options, decodes
 * it through one of two adapters, skips unknown keys and builds the DTO from whatever was
 * collected. toJson emits all six keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * UserRequestBodyDTO {
 *   name: string | undefined,
 *   location: string | undefined,
 *   profile_message: string | undefined,
 *   email: string | undefined,
 *   torvera_id: string | undefined,
 *   geolocation: GeolocationRequestBodyDTO | undefined,
 * }
 * ```
 */
class UserRequestBodyDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserRequestBodyDTO>() {
  /**
   * Positions 0 to 5 must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "location",
      "profile_message",
      "email",
      "torvera_id",
      "geolocation",
  )

  /**
   * One adapter serves all five string fields, including torvera_id, which is optional here unlike
   * in UserReacterDTOJsonAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableGeolocationRequestBodyDTOAdapter:
      JsonAdapter<GeolocationRequestBodyDTO?> =
      moshi.adapter(GeolocationRequestBodyDTO::class.java, emptySet(),
          "geolocation")

  /**
   * A key given twice keeps its last value; an empty object {} yields a DTO with all six fields
   * null.
   */
  override fun fromJson(reader: JsonReader): UserRequestBodyDTO {
    var name: String? = null
    var location: String? = null
    var profileMessage: String? = null
    var email: String? = null
    var torveraId: String? = null
    var geolocation: GeolocationRequestBodyDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
        }

        1 -> {
          location = nullableStringAdapter.fromJson(reader)
        }

        2 -> {
          profileMessage = nullableStringAdapter.fromJson(reader)
        }

        3 -> {
          email = nullableStringAdapter.fromJson(reader)
        }

        4 -> {
          torveraId = nullableStringAdapter.fromJson(reader)
        }

        5 -> {
          geolocation = nullableGeolocationRequestBodyDTOAdapter.fromJson(reader)
        }

        -1 -> { // Unknown name, skip it.
          // Both calls are needed: skipName consumes the unknown key and skipValue its value,
          // however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserRequestBodyDTO(
        name = name,
        location = location,
        profileMessage = profileMessage,
        email = email,
        torveraId = torveraId,
        geolocation = geolocation
    )
  }

  /**
   * Writes name-then-value pairs in declaration order; a null field is handed to the writer as
   * null, and the writer's serializeNulls setting decides whether the pair is kept.
   */
  override fun toJson(writer: JsonWriter, value_: UserRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("profile_message")
    nullableStringAdapter.toJson(writer, value_.profileMessage)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("torvera_id")
    nullableStringAdapter.toJson(writer, value_.torveraId)
    writer.name("geolocation")
    nullableGeolocationRequestBodyDTOAdapter.toJson(writer, value_.geolocation)
    writer.endObject()
  }

  override fun toString(): String {
    // 40 is the exact output length: 21 + 18 for "UserRequestBodyDTO" + 1.
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("UserRequestBodyDTO").append(')')
    }
  }
}
