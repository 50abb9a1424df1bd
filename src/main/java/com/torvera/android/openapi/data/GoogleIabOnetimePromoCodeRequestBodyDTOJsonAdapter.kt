/*
 * Converts GoogleIabOnetimePromoCodeRequestBodyDTO to and from a JSON object with Moshi. fromJson
 * streams the object's names, fills two local strings and constructs the DTO after endObject, so
 * both campaign_name and application_id must be present and non-null. toJson writes the two keys
 * in a fixed order, and a null DTO throws instead of producing JSON null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GoogleIabOnetimePromoCodeRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoogleIabOnetimePromoCodeRequestBodyDTO>() {
  /**
   * The position of each name here is the index selectName returns: 0 is campaign_name and 1 is
   * application_id. The when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign_name",
      "application_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaignName")

  public override fun fromJson(reader: JsonReader): GoogleIabOnetimePromoCodeRequestBodyDTO {
    var campaignName: String? = null
    var applicationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key whose value is JSON null fails immediately. If a key repeats, the later
        // value wins.
        0 -> campaignName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("campaignName", "campaign_name", reader)
        1 -> applicationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("applicationId", "application_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys reach here as null and raise missingProperty. For example, an input of just a
    // campaign_name object fails on applicationId.
    return GoogleIabOnetimePromoCodeRequestBodyDTO(
        campaignName = campaignName ?: throw Util.missingProperty("campaignName",
            "campaign_name", reader),
        applicationId = applicationId ?: throw Util.missingProperty("applicationId",
            "application_id", reader)
    )
  }

  /**
   * Writing stays symmetric with fromJson: the same two keys, both values required, and no
   * handling of unknown fields.
   */
  public override fun toJson(writer: JsonWriter, value_: GoogleIabOnetimePromoCodeRequestBodyDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign_name")
    stringAdapter.toJson(writer, value_.campaignName)
    writer.name("application_id")
    stringAdapter.toJson(writer, value_.applicationId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("GoogleIabOnetimePromoCodeRequestBodyDTO")
      .append(')')
  }
}
