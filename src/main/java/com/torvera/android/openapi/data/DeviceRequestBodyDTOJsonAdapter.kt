/*
 * Reads and writes DeviceRequestBodyDTO as a JSON object through per-type Moshi delegates.
 * fromJson collects keys in any order into locals, skips unknown names, and builds the object at
 * the end. token, platform and both subscription lists must be present and non-null. app_version
 * may be absent or null. toJson emits the five keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeviceRequestBodyDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceRequestBodyDTO>() {
  override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DeviceRequestBodyDTO").append(')')
    }


  /**
   * Index order here must match the branches 0 to 4 of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "platform",
      "app_version", "app_badge_subscriptions", "push_notification_subscriptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val platformAdapter: JsonAdapter<DeviceRequestBodyDTO.Platform> =
      moshi.adapter(DeviceRequestBodyDTO.Platform::class.java, emptySet(), "platform")

  /**
   * This adapter is kept apart from stringAdapter because its result is used even when null,
   * instead of being checked.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appVersion")

  /**
   * Decoding each list element is left to whatever adapter Moshi supplies for
   * ChimeNotificationType.
   */
  private val listOfChimeNotificationTypeDTOAdapter: JsonAdapter<List<ChimeNotificationType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ChimeNotificationType::class.java), emptySet(), "appBadgeSubscriptions")

  private val listOfPushNotificationTypeDTOAdapter:
      JsonAdapter<List<PushNotificationTypeDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PushNotificationTypeDTO::class.java), emptySet(), "pushNotificationSubscriptions")

  override fun fromJson(reader: JsonReader): DeviceRequestBodyDTO {
    var token: String? = null
    var platform: DeviceRequestBodyDTO.Platform? = null
    // appVersion starts as null, so a missing app_version key and an explicit JSON null both end
    // as null without an error.
    var appVersion: String?
    appVersion = null
    var appBadgeSubscriptions: List<ChimeNotificationType>? = null
    var pushNotificationSubscriptions: List<PushNotificationTypeDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for token throws unexpectedNull, while an absent token is only caught after
        // the loop.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> platform = platformAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        // This branch has no null check, so "app_version":null simply keeps appVersion null.
        2 -> appVersion = nullableStringAdapter.fromJson(reader)
        3 ->
            appBadgeSubscriptions = listOfChimeNotificationTypeDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appBadgeSubscriptions",
                    "app_badge_subscriptions", reader)

        4 ->
            pushNotificationSubscriptions =
                    listOfPushNotificationTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushNotificationSubscriptions", "push_notification_subscriptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // appVersion is passed through unchecked, but the other four fields throw missingProperty if
    // their key never appeared.
    return DeviceRequestBodyDTO(
      token ?: throw Util.missingProperty("token", "token", reader),
      platform ?: throw Util.missingProperty("platform", "platform", reader),
      appVersion,
      appBadgeSubscriptions ?: throw Util.missingProperty("appBadgeSubscriptions",
          "app_badge_subscriptions", reader),
      pushNotificationSubscriptions ?: throw Util.missingProperty(
          "pushNotificationSubscriptions", "push_notification_subscriptions", reader)
    )
  }

  /**
   * A null value is rejected; callers wanting null output must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: DeviceRequestBodyDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("platform")
    platformAdapter.toJson(writer, value.platform)
    writer.name("app_version")
    // A null appVersion reaches the writer as a null value, so whether app_version appears depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.appVersion)
    writer.name("app_badge_subscriptions")
    listOfChimeNotificationTypeDTOAdapter.toJson(writer, value.appBadgeSubscriptions)
    writer.name("push_notification_subscriptions")
    listOfPushNotificationTypeDTOAdapter.toJson(writer, value.pushNotificationSubscriptions)
    writer.endObject()
  }
}
