/*
 * Converts between JSON objects and GooglePlayPaymentStatus through Moshi, mapping the keys
 * sku_id, event_time and notification_type to properties. The String, ZonedDateTime and Int
 * adapters come from the Moshi instance, so reading event_time needs a ZonedDateTime adapter to be
 * registered there. fromJson collects the keys into nullable locals and builds the value only
 * after endObject. toJson writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datasource.googleplayplaymentstatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class GooglePlayPaymentStatusJsonAdapter(moshi: Moshi) : JsonAdapter<GooglePlayPaymentStatus>() {
    /**
     * The index of each name here is what selectName returns, so branches 0, 1 and 2 must match
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku_id", "event_time", "notification_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "skuId")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
            ZonedDateTime::class.java, emptySet(), "eventTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java, emptySet(), "notificationType")

    override fun toString(): String = "GeneratedJsonAdapter(GooglePlayPaymentStatus)"

    override fun fromJson(reader: JsonReader): GooglePlayPaymentStatus {
        reader.beginObject()
        var skuId: String? = null
        var eventTime: ZonedDateTime? = null
        var notificationType: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull takes the Kotlin property name and then the JSON key, and both
                // appear in the exception message together with the reader path.
                0 -> skuId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "skuId", "sku_id", reader)
                1 -> eventTime = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eventTime", "event_time", reader)
                2 -> notificationType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notificationType", "notification_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, and any absent key throws missingProperty here.
        return GooglePlayPaymentStatus(
                skuId = skuId ?: throw Util.missingProperty("skuId", "sku_id", reader),
                eventTime = eventTime ?: throw Util.missingProperty("eventTime", "event_time", reader),
                notificationType = notificationType ?: throw Util.missingProperty("notificationType", "notification_type", reader))
    }

    override fun toJson(writer: JsonWriter, value: GooglePlayPaymentStatus?) {
        // Null is refused here; to write a null value, wrap the adapter with nullSafe().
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
