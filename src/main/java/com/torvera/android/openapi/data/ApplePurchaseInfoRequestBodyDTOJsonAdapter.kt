/*
 * Converts the JSON request body with a nested purchase notification and a bundle identifier to
 * and from ApplePurchaseInfoRequestBodyDTO using Moshi. When reading, it walks the object key by
 * key, matches each key against a fixed option table and hands the value to a sub-adapter taken
 * from the Moshi instance at construction. When writing, it emits the same two keys in a fixed
 * order. Both fields are required and non-null in either direction.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A Moshi JsonAdapter for ApplePurchaseInfoRequestBodyDTO.
 */
public class ApplePurchaseInfoRequestBodyDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ApplePurchaseInfoRequestBodyDTO>() {
  /**
   * selectName returns the position in this table, so 0 means "notification" and 1 means
   * "bundle_identifier"; reordering these names requires changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notification",
  "bundle_identifier")

  private val applePurchaseInfoNotificationDTOAdapter:
      JsonAdapter<ApplePurchaseInfoNotificationDTO> = moshi.adapter(ApplePurchaseInfoNotificationDTO::class.java, emptySet(),
  "notification")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
  "bundleIdentifier")

  /**
   * The fields start as null so that absence can be detected after the loop. A key present with a
   * JSON null throws at once, while a key never seen throws only after endObject. If a key
   * repeats, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): ApplePurchaseInfoRequestBodyDTO {
    var notification: ApplePurchaseInfoNotificationDTO? = null
    var bundleIdentifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> notification = applePurchaseInfoNotificationDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notification", "notification", reader)
        1 -> bundleIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundleIdentifier",
            "bundle_identifier", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApplePurchaseInfoRequestBodyDTO(
        notification = notification ?: throw Util.missingProperty("notification", "notification",
            reader),
        bundleIdentifier = bundleIdentifier ?: throw Util.missingProperty("bundleIdentifier",
            "bundle_identifier", reader)
    )
  }

  /**
   * Rejects a null value instead of writing JSON null, so callers that need nulls must wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ApplePurchaseInfoRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification")
    applePurchaseInfoNotificationDTOAdapter.toJson(writer, value_.notification)
    writer.name("bundle_identifier")
    stringAdapter.toJson(writer, value_.bundleIdentifier)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ApplePurchaseInfoRequestBodyDTO").append(')') }
}
