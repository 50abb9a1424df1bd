/*
 * Reads and writes DeviceRequestBodyWrapperDTO as an object holding one "device" key. The nested
 * object is delegated to whichever DeviceRequestBodyDTO adapter Moshi resolves. Unknown keys are
 * skipped, and a missing or null device is an error.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceRequestBodyWrapperDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceRequestBodyWrapperDTO>() {
  override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DeviceRequestBodyWrapperDTO")
            .append(')')
    }


  private val options: JsonReader.Options = JsonReader.Options.of("device")

  /**
   * Resolved once in the constructor and reused for every read and write.
   */
  private val deviceRequestBodyDTOAdapter: JsonAdapter<DeviceRequestBodyDTO> =
      moshi.adapter(DeviceRequestBodyDTO::class.java, emptySet(), "device")

  override fun fromJson(reader: JsonReader): DeviceRequestBodyWrapperDTO {
    var device: DeviceRequestBodyDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "device" throws immediately, and if the key repeats, the last value
        // wins.
        0 -> device = deviceRequestBodyDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "device" never appeared, this throws missingProperty instead of building a wrapper.
    return DeviceRequestBodyWrapperDTO(
      device
        ?: throw Util.missingProperty("device", "device", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceRequestBodyWrapperDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device")
    // The inner adapter writes the whole nested object between this wrapper's braces.
    deviceRequestBodyDTOAdapter.toJson(writer, value.device)
    writer.endObject()
  }
}
