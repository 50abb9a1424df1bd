/*
 * Converts DeviceDTO to and from a JSON object whose keys are snake_case, through Moshi. The
 * constructor looks up one delegate adapter per distinct value type, and listOfStringAdapter
 * serves both list fields. fromJson matches each name against the options table by index and keeps
 * each decoded value in a local. It builds DeviceDTO only after the whole object is read, so all
 * seven keys must be present and non-null. toJson writes the same seven keys, always in the same
 * fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeviceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceDTO>() {
  override fun toString(): String = buildString(31){
        append("GeneratedJsonAdapter(").append("DeviceDTO").append(')')
    }


  /**
   * Each key's position in this table is the index that selectName returns, so the order must stay
   * in step with the branches 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "token", "platform",
      "app_badge_subscriptions", "badge_count", "unchecked_counts",
      "push_notification_subscriptions")

  private val typeAdapter: JsonAdapter<DeviceDTO.Type> = moshi.adapter(DeviceDTO.Type::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val platformAdapter: JsonAdapter<DeviceDTO.Platform> =
      moshi.adapter(DeviceDTO.Platform::class.java, emptySet(), "platform")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "appBadgeSubscriptions")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "badgeCount")

  /**
   * Int::class.javaObjectType gives the boxed Integer type, which is what a generic type argument
   * needs; a primitive int cannot be one.
   */
  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "uncheckedCounts")

  /**
   * Repeated keys overwrite the local, so the last occurrence wins; for example,
   * {"token":"a","token":"b"} ends with token "b".
   */
  override fun fromJson(reader: JsonReader): DeviceDTO {
    var type: DeviceDTO.Type? = null
    var token: String? = null
    var platform: DeviceDTO.Platform? = null
    var appBadgeSubscriptions: List<String>? = null
    var badgeCount: Int? = null
    var uncheckedCounts: Map<String, Int>? = null
    var pushNotificationSubscriptions: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null fails here with unexpectedNull, which is
          // separate from the missingProperty error raised when the key is absent.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        }
        2 -> {
          platform = platformAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
        }
        3 -> {
          appBadgeSubscriptions = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appBadgeSubscriptions", "app_badge_subscriptions", reader)
        }
        4 -> {
          badgeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badgeCount",
              "badge_count", reader)
        }
        5 -> {
          uncheckedCounts = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uncheckedCounts", "unchecked_counts", reader)
        }
        6 -> {
          pushNotificationSubscriptions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushNotificationSubscriptions", "push_notification_subscriptions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so an extra
          // key such as {"extra":{...}} is consumed whole and ignored.
          reader.skipValue()
        }
      }
    }
    // endObject must run before construction so that the reader is positioned after the closing
    // brace for the caller.
    reader.endObject()
    // Each local is still null only if its key never appeared, and that case throws
    // missingProperty naming both the Kotlin property and the JSON key.
    return DeviceDTO(
      type ?: throw Util.missingProperty("type", "type", reader),
      token ?: throw Util.missingProperty("token", "token", reader),
      platform ?: throw Util.missingProperty("platform", "platform", reader),
      appBadgeSubscriptions ?: throw Util.missingProperty("appBadgeSubscriptions",
          "app_badge_subscriptions", reader),
      badgeCount ?: throw Util.missingProperty("badgeCount", "badge_count", reader),
      uncheckedCounts ?: throw Util.missingProperty("uncheckedCounts", "unchecked_counts",
          reader),
      pushNotificationSubscriptions ?: throw Util.missingProperty(
          "pushNotificationSubscriptions", "push_notification_subscriptions", reader)
    )
  }

  /**
   * A null DeviceDTO is rejected here; nullable values need the adapter's nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: DeviceDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("platform")
    platformAdapter.toJson(writer, value.platform)
    writer.name("app_badge_subscriptions")
    listOfStringAdapter.toJson(writer, value.appBadgeSubscriptions)
    writer.name("badge_count")
    intAdapter.toJson(writer, value.badgeCount)
    writer.name("unchecked_counts")
    mapOfStringIntAdapter.toJson(writer, value.uncheckedCounts)
    writer.name("push_notification_subscriptions")
    listOfStringAdapter.toJson(writer, value.pushNotificationSubscriptions)
    writer.endObject()
  }
}
