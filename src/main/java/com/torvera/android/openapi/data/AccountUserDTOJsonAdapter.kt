/*
 * Converts AccountUserDTO to and from a JSON object with the keys "name", "email" and
 * "accepts_all_marketing_notifications". fromJson walks the members and sends each one, by its
 * position in options, to a strict String adapter or to a nullable adapter. It skips unknown keys.
 * toJson always writes all three names in that order. Only "name" is enforced: a null value and an
 * absent key both throw.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountUserDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountUserDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "email", "accepts_all_marketing_notifications")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This uses the same String type as stringAdapter but is typed as nullable, so a JSON null for
   * "email" is stored as null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * javaObjectType asks for the boxed Boolean, which can hold null, where the primitive boolean
   * class could not.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acceptsAllMarketingNotifications")

  override fun toString(): String = "GeneratedJsonAdapter(${"AccountUserDTO"})"

  override fun fromJson(reader: JsonReader): AccountUserDTO? {
    reader.beginObject()
    var name: String? = null
    var email: String? = null
    var acceptsAllMarketingNotifications: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)

        // An absent key and an explicit null both leave email null, so the result cannot tell them
        // apart.
        1 -> email = nullableStringAdapter.fromJson(reader)

        2 -> acceptsAllMarketingNotifications = nullableBooleanAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountUserDTO(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        email = email,
        acceptsAllMarketingNotifications = acceptsAllMarketingNotifications
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountUserDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("accepts_all_marketing_notifications")
    nullableBooleanAdapter.toJson(writer, value.acceptsAllMarketingNotifications)
    writer.endObject()
  }
}
