/*
 * Reads and writes the result wrapper and passes the nested item to whatever adapter Moshi
 * supplies for the ImportantAnnouncementItemDTO interface. That adapter, not this one, decides the
 * concrete item class.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImportantAnnouncementResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImportantAnnouncementResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * The adapter is looked up once at construction, so Moshi must already know how to adapt this
   * interface.
   */
  private val importantAnnouncementItemDTOAdapter: JsonAdapter<ImportantAnnouncementItemDTO> =
      moshi.adapter(ImportantAnnouncementItemDTO::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): ImportantAnnouncementResultDTO {
    var result: ImportantAnnouncementItemDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys other than result are skipped. A null result throws at once, and a missing one throws
      // after the object closes.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result = importantAnnouncementItemDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
              "result", reader)
        }
      }
    }
    reader.endObject()
    return ImportantAnnouncementResultDTO(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  /**
   * A null wrapper throws instead of writing null, so use nullSafe() for that.
   */
  override fun toJson(writer: JsonWriter, value_: ImportantAnnouncementResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    importantAnnouncementItemDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(52) {
        append("GeneratedJsonAdapter(").append("ImportantAnnouncementResultDTO").append(')')
      }
}
