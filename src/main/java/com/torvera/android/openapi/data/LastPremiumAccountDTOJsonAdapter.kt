/*
 * Reads and writes LastPremiumAccountDTO with Moshi, delegating each field to an adapter fetched
 * once at construction. fromJson collects the four keys in any order, then requires type and
 * access_started_at. expiration_at and subscription stay null whether they are absent or
 * explicitly null. toJson writes all four names in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class LastPremiumAccountDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LastPremiumAccountDTO>() {
  /**
   * The index in this list is what selectName returns below, so the when branches must follow the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "access_started_at",
      "expiration_at", "subscription")

  private val typeAdapter: JsonAdapter<LastPremiumAccountDTO.AccountType> =
      moshi.adapter(LastPremiumAccountDTO.AccountType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessStartedAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expirationAt")

  private val nullableSubscriptionDTOAdapter: JsonAdapter<SubscriptionDTO?> =
      moshi.adapter(SubscriptionDTO::class.java, emptySet(), "subscription")

  public override fun fromJson(reader: JsonReader): LastPremiumAccountDTO {
    var type: LastPremiumAccountDTO.AccountType? = null
    var accessStartedAt: String? = null
    var expirationAt: String? = null
    var subscription: SubscriptionDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        // The two names passed to unexpectedNull are the Kotlin property and the JSON key, so the
        // error reports both accessStartedAt and access_started_at.
        1 -> accessStartedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accessStartedAt",
            "access_started_at", reader)
        // There is no null check here: an explicit null for expiration_at and a missing key both
        // leave expirationAt null.
        2 -> expirationAt = nullableStringAdapter.fromJson(reader)
        3 -> subscription = nullableSubscriptionDTOAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LastPremiumAccountDTO(
        type = type ?: throw missingProperty("type", "type", reader),
        accessStartedAt = accessStartedAt ?: throw missingProperty("accessStartedAt",
            "access_started_at", reader),
        expirationAt = expirationAt,
        subscription = subscription
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LastPremiumAccountDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("access_started_at")
    stringAdapter.toJson(writer, value_.accessStartedAt)
    writer.name("expiration_at")
    // A null expirationAt or subscription still gets its name written; whether it then shows up as
    // an explicit null depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.expirationAt)
    writer.name("subscription")
    nullableSubscriptionDTOAdapter.toJson(writer, value_.subscription)
    writer.endObject()
  }

  /**
   * Capacity 43 covers the label exactly: a 21-character prefix, the 21-character type name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LastPremiumAccountDTO").append(')')
  }
}
