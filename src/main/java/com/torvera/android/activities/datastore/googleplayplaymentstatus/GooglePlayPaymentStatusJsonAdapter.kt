/*
 * Converts GooglePlayPaymentStatus to and from JSON objects keyed sku_id, event_time and
 * notification_type, handing each field's value to a Moshi adapter obtained once in the
 * constructor. Reading gathers each field into a nullable local, skips unknown keys, and builds
 * the object only if all three keys were seen. Writing emits the three keys in a fixed order. Both
 * directions reject nulls: a JSON null for a known key fails on read, and a null value fails on
 * write.
 */
package com.torvera.android.activities.datastore.googleplayplaymentstatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

@Suppress("nothing_to_inline", "DEPRECATION")
class GooglePlayPaymentStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GooglePlayPaymentStatus>() {
    /**
     * The index order here must match the when branches in fromJson: sku_id is 0, event_time 1 and
     * notification_type 2, while selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku_id", "event_time",
            "notification_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "skuId")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "eventTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "notificationType")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GooglePlayPaymentStatus").append(')') }

    override fun fromJson(reader: JsonReader): GooglePlayPaymentStatus {
        var skuId: String? = null
        var eventTime: ZonedDateTime? = null
        var notificationType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws at once instead of being treated as
                // absent.
                0 -> skuId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuId",
                        "sku_id", reader)
                1 -> eventTime = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("eventTime", "event_time", reader)
                2 -> notificationType = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("notificationType", "notification_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so construction throws a missing-property error
        // naming it; a repeated key keeps its last value.
        return GooglePlayPaymentStatus(
                skuId = skuId ?: throw Util.missingProperty("skuId", "sku_id", reader),
                eventTime = eventTime ?: throw Util.missingProperty("eventTime", "event_time",
                        reader),
                notificationType = notificationType ?: throw
                        Util.missingProperty("notificationType", "notification_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GooglePlayPaymentStatus?) {
        // Null is refused here, so callers that need null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku_id")
        stringAdapter.toJson(writer, value.skuId)
        writer.name("event_time")
        zonedDateTimeAdapter.toJson(writer, value.eventTime)
        writer.name("notification_type")
        intAdapter.toJson(writer, value.notificationType)
        writer.endObject()
    }
}
