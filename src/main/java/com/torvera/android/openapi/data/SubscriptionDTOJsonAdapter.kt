/*
 * Reads and writes SubscriptionDTO as a JSON object, one property at a time, using adapters taken
 * once from the given Moshi and reused on every call. fromJson gathers values into nullable locals
 * in any key order, then requires type, order_id and subscription_id before it builds the DTO.
 * toJson emits all nine keys in the order of the options list, which must stay in step with the
 * numbered branches in fromJson.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "order_id",
      "subscription_id", "start_at", "expire_at", "cancellation_reason", "status", "platform",
      "unsubscribe_context")

  private val typeAdapter: JsonAdapter<SubscriptionDTO.SubscriptionType> =
      moshi.adapter(SubscriptionDTO.SubscriptionType::class.java, emptySet(), "type")

  /**
   * This one String adapter serves both required id fields, order_id and subscription_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  /**
   * This one nullable String adapter serves both start_at and expire_at.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "startAt")

  private val nullableCancellationReasonAdapter: JsonAdapter<SubscriptionDTO.CancellationReason?> =
      moshi.adapter(SubscriptionDTO.CancellationReason::class.java, emptySet(), "cancellationReason")

  private val nullableStatusAdapter: JsonAdapter<SubscriptionDTO.Status?> =
      moshi.adapter(SubscriptionDTO.Status::class.java, emptySet(), "status")

  private val nullablePlatformAdapter: JsonAdapter<SubscriptionDTO.Platform?> =
      moshi.adapter(SubscriptionDTO.Platform::class.java, emptySet(), "platform")

  private val nullableUnsubscribeContextAdapter: JsonAdapter<SubscriptionDTO.UnsubscribeContext?> =
      moshi.adapter(SubscriptionDTO.UnsubscribeContext::class.java, emptySet(), "unsubscribeContext")

  override fun fromJson(reader: JsonReader): SubscriptionDTO {
    var type: SubscriptionDTO.SubscriptionType? = null
    var orderId: String? = null
    var subscriptionId: String? = null
    var startAt: String? = null
    var expireAt: String? = null
    var cancellationReason: SubscriptionDTO.CancellationReason? = null
    var status: SubscriptionDTO.Status? = null
    var platform: SubscriptionDTO.Platform? = null
    var unsubscribeContext: SubscriptionDTO.UnsubscribeContext? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches each key against the prepared options, and -1 means a key not in the
      // list, whose name and value are both skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // For example, {"order_id": null} throws through unexpectedNull here, while a body with no
        // order_id key gets through the loop and throws missingProperty instead.
        1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "order_id", reader)
        2 -> subscriptionId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subscriptionId", "subscription_id", reader)
        3 -> startAt = nullableStringAdapter.fromJson(reader)
        4 -> expireAt = nullableStringAdapter.fromJson(reader)
        // The optional enums accept JSON null, but a string outside the enum's @Json names still
        // fails the whole read.
        5 -> cancellationReason = nullableCancellationReasonAdapter.fromJson(reader)
        6 -> status = nullableStatusAdapter.fromJson(reader)
        7 -> platform = nullablePlatformAdapter.fromJson(reader)
        8 -> unsubscribeContext = nullableUnsubscribeContextAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Arguments are evaluated in the order written, so when several required fields are absent,
    // the error names type first.
    return SubscriptionDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "order_id",
            reader),
        subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
            "subscription_id", reader),
        startAt = startAt,
        expireAt = expireAt,
        cancellationReason = cancellationReason,
        status = status,
        platform = platform,
        unsubscribeContext = unsubscribeContext
    )
  }

  /**
   * A null DTO is refused rather than written; callers who want JSON null must wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: SubscriptionDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("order_id")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("subscription_id")
    stringAdapter.toJson(writer, value.subscriptionId)
    writer.name("start_at")
    // Null optional fields still go to their adapters and come out as JSON null, subject to the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.startAt)
    writer.name("expire_at")
    nullableStringAdapter.toJson(writer, value.expireAt)
    writer.name("cancellation_reason")
    nullableCancellationReasonAdapter.toJson(writer, value.cancellationReason)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value.status)
    writer.name("platform")
    nullablePlatformAdapter.toJson(writer, value.platform)
    writer.name("unsubscribe_context")
    nullableUnsubscribeContextAdapter.toJson(writer, value.unsubscribeContext)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the result: 21 for the prefix, 15 for SubscriptionDTO and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SubscriptionDTO").append(')') }
}
