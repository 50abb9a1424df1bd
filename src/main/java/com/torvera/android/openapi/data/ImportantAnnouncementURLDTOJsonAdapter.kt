/*
 * Converts the link announcement item between JSON and its DTO, like the promo-code adapter but
 * with link as the fourth key. fromJson fills nullable locals as keys arrive in any order and
 * builds the DTO after endObject. toJson emits type, announcement_id, text and link in that order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImportantAnnouncementURLDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImportantAnnouncementURLDTO>() {
  /**
   * Positions in this list are the indices that the when below switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "announcement_id", "text",
      "link")

  private val importantAnnouncementItemTypeDTOAdapter:
      JsonAdapter<ImportantAnnouncementItemTypeDTO> =
      moshi.adapter(ImportantAnnouncementItemTypeDTO::class.java, emptySet(), "type")

  /**
   * This adapter is shared by announcement_id, text and link, and the name passed in only appears
   * in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "announcementId")

  override fun fromJson(reader: JsonReader): ImportantAnnouncementURLDTO {
    var type: ImportantAnnouncementItemTypeDTO? = null
    var announcementId: String? = null
    var text: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped with their values, so new server fields do not break
      // parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A value that is present but null throws unexpectedNull immediately, while an absent
          // key throws missingProperty below.
          type = importantAnnouncementItemTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        1 -> {
          announcementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("announcementId",
              "announcement_id", reader)
        }
        2 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        3 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        }
      }
    }
    reader.endObject()
    // Each required field is checked here. For example, an object lacking link fails with
    // missingProperty naming link and its JSON key.
    return ImportantAnnouncementURLDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        announcementId = announcementId ?: throw Util.missingProperty("announcementId",
            "announcement_id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  /**
   * Passing null throws, so nullSafe() is needed to emit JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ImportantAnnouncementURLDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    importantAnnouncementItemTypeDTOAdapter.toJson(writer, value_.type)
    writer.name("announcement_id")
    stringAdapter.toJson(writer, value_.announcementId)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(49) {
        append("GeneratedJsonAdapter(").append("ImportantAnnouncementURLDTO").append(')')
      }
}
