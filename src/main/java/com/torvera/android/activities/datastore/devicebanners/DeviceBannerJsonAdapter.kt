/*
 * Converts DeviceBanner to and from JSON with Moshi's streaming reader and writer. Reading first
 * gathers each known key into a nullable local and skips unknown keys. It builds the banner only
 * after the whole object is consumed. Writing emits the four keys in a fixed order, delegating
 * each value to a shared String adapter.
 */
package com.torvera.android.activities.datastore.devicebanners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalValName", "LocalVariableName", "RedundantSpreadOperator")
class DeviceBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceBanner>() {
  /**
   * The order of these names sets the indices that selectName returns in fromJson: 0 is id and 3
   * is link_url, while -1 marks any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "text",
      "link_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "linkUrl")

  override fun toString(): String = "GeneratedJsonAdapter(DeviceBanner)"

  override fun fromJson(reader: JsonReader): DeviceBanner {
    var id: String? = null
    var type: String? = null
    var text: String? = null
    var linkUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field given as JSON null fails here with unexpectedNull, while a field left
        // out entirely is caught later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // A JSON null or a missing link_url both leave linkUrl null, so neither fails.
        3 -> linkUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the value read last wins, because each branch overwrites its local.
    return DeviceBanner(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        linkUrl = linkUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceBanner?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("link_url")
    nullableStringAdapter.toJson(writer, value.linkUrl)
    writer.endObject()
  }
}
