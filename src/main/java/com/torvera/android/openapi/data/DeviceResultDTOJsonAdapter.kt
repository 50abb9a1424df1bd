/*
 * Reads and writes DeviceResultDTO as an object holding one "result" key. The nested device is
 * decoded and encoded by the DeviceDTO adapter from Moshi. Other keys are skipped. A result that
 * is absent or null makes fromJson throw.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceResultDTO>() {
  override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DeviceResultDTO").append(')')
    }


  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Moshi supplies the DeviceDTO adapter here, so its rules on required fields apply to the nested
   * object.
   */
  private val deviceDTOAdapter: JsonAdapter<DeviceDTO> = moshi.adapter(DeviceDTO::class.java,
      emptySet(), "result")

  override fun fromJson(reader: JsonReader): DeviceResultDTO {
    var result: DeviceDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "result" throws unexpectedNull, and a repeated key keeps the last value.
        0 -> result = deviceDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no "result" key was read, this throws missingProperty.
    return DeviceResultDTO(
      result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DeviceResultDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    // The nested DeviceDTO writes all of its fields inside this object.
    deviceDTOAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
