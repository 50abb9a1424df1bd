/*
 * Converts InboxItemPremiumReferralDTO to and from a streamed JSON object. fromJson walks the
 * object key by key and keeps each recognised value in a nullable local. It builds the DTO only
 * once all eight are present. toJson writes the same eight keys back in a fixed order. The String,
 * URI, UserDTO and Status adapters are looked up once from the Moshi instance at construction and
 * reused on every call.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

class InboxItemPremiumReferralDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InboxItemPremiumReferralDTO>() {
  /**
   * Key order here defines the indices that selectName returns below, with type as 0 and status as
   * 7, so inserting or reordering a key means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "referral_code", "referral_url", "referral_text", "fan", "friend", "sent_at", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Moshi has no built-in adapter for java.net.URI, so the Moshi instance passed in must have one
   * registered or this lookup fails when the adapter is constructed.
   */
  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(),
      "referralUrl")

  private val userDTOAdapter: JsonAdapter<UserDTO> = moshi.adapter(UserDTO::class.java, emptySet(),
      "fan")

  private val statusAdapter: JsonAdapter<InboxItemPremiumReferralDTO.Status> =
      moshi.adapter(InboxItemPremiumReferralDTO.Status::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): InboxItemPremiumReferralDTO {
    var type: String? = null
    var referralCode: String? = null
    var referralUrl: URI? = null
    var referralText: String? = null
    var fan: UserDTO? = null
    var friend: UserDTO? = null
    var sentAt: String? = null
    var status: InboxItemPremiumReferralDTO.Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value, while an explicit JSON null for any
      // known key throws at once instead of being treated as absent.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode",
            "referral_code", reader)
        2 -> referralUrl = uRIAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralUrl",
            "referral_url", reader)
        3 -> referralText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralText",
            "referral_text", reader)
        4 -> fan = userDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fan", "fan", reader)
        5 -> friend = userDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friend", "friend",
            reader)
        6 -> sentAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentAt",
            "sent_at", reader)
        7 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets extra keys in the payload pass without
          // breaking parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is consumed, so input without sent_at fails
    // here with a missing-property error naming both sentAt and sent_at.
    return InboxItemPremiumReferralDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        referralCode = referralCode ?: throw Util.missingProperty("referralCode", "referral_code",
            reader),
        referralUrl = referralUrl ?: throw Util.missingProperty("referralUrl", "referral_url",
            reader),
        referralText = referralText ?: throw Util.missingProperty("referralText", "referral_text",
            reader),
        fan = fan ?: throw Util.missingProperty("fan", "fan", reader),
        friend = friend ?: throw Util.missingProperty("friend", "friend", reader),
        sentAt = sentAt ?: throw Util.missingProperty("sentAt", "sent_at", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InboxItemPremiumReferralDTO?):
      Unit {
    // Null is rejected because nullable handling belongs to the nullSafe wrapper, not to this
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("referral_code")
    stringAdapter.toJson(writer, value_.referralCode)
    writer.name("referral_url")
    uRIAdapter.toJson(writer, value_.referralUrl)
    writer.name("referral_text")
    stringAdapter.toJson(writer, value_.referralText)
    writer.name("fan")
    userDTOAdapter.toJson(writer, value_.fan)
    writer.name("friend")
    userDTOAdapter.toJson(writer, value_.friend)
    writer.name("sent_at")
    stringAdapter.toJson(writer, value_.sentAt)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The capacity 49 equals the length of the final text: 21 characters for the prefix, 27 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InboxItemPremiumReferralDTO")
      append(')')
    }
}
