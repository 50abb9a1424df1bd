/*
 * Converts the promo-code announcement item between JSON and its DTO. fromJson collects the four
 * keys, in any order, into nullable locals: it reads type with the item-type adapter and the rest
 * with one shared String adapter. It builds the DTO only after the object closes. toJson writes
 * the same four keys in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImportantAnnouncementRedeemAndroidPromoCodeDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImportantAnnouncementRedeemAndroidPromoCodeDTO>() {
  /**
   * selectName returns the index of the key in this list, so the when branches 0 to 3 depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "announcement_id", "text",
      "campaign_name")

  private val importantAnnouncementItemTypeDTOAdapter:
      JsonAdapter<ImportantAnnouncementItemTypeDTO> =
      moshi.adapter(ImportantAnnouncementItemTypeDTO::class.java, emptySet(), "type")

  /**
   * The last argument only labels errors, and this same adapter also reads text and campaign_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "announcementId")

  override fun fromJson(reader: JsonReader): ImportantAnnouncementRedeemAndroidPromoCodeDTO {
    var type: ImportantAnnouncementItemTypeDTO? = null
    var announcementId: String? = null
    var text: String? = null
    var campaignName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a key that is not in options. Skipping both the name and the value lets extra
      // fields pass without error.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here at once, while an absent key is only caught after the
          // loop.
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
          campaignName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignName",
              "campaign_name", reader)
        }
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null and throws missingProperty. A repeated key
    // keeps its last value.
    return ImportantAnnouncementRedeemAndroidPromoCodeDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        announcementId = announcementId ?: throw Util.missingProperty("announcementId",
            "announcement_id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        campaignName = campaignName ?: throw Util.missingProperty("campaignName", "campaign_name",
            reader)
    )
  }

  /**
   * Null input throws rather than writing null, so wrap the adapter with nullSafe() for nullable
   * output.
   */
  override fun toJson(writer: JsonWriter, value_: ImportantAnnouncementRedeemAndroidPromoCodeDTO?) {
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
    writer.name("campaign_name")
    stringAdapter.toJson(writer, value_.campaignName)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(68) {
        append("GeneratedJsonAdapter(").append("ImportantAnnouncementRedeemAndroidPromoCodeDTO")
            .append(')')
      }
}
