/*
 * Converts a location JSON object with keys id, name and temporary_announcement to and from
 * Location. id and name are required and must be non-null, while temporary_announcement goes
 * through a nullable adapter, so it may be null or absent. Unknown keys are skipped. toJson writes
 * all three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.torvera.android.activities.datastore.kaimonouserordereddeliveries.SummaryUserOrderedDelivery.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
internal class SummaryUserOrderedDelivery_LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name",
        "temporary_announcement")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    /**
     * Same String type as stringAdapter but typed as nullable, so a JSON null passes through
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "temporaryAnnouncement")

    override fun toString(): String = "GeneratedJsonAdapter(SummaryUserOrderedDelivery.Location)"

    override fun fromJson(reader: JsonReader): Location {
        var localId: Long? = null
        var localName: String? = null
        var localTemporaryAnnouncement: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localId = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    localName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                }
                // With no null check, both {"temporary_announcement": null} and a missing key
                // leave the local null, and a repeated key keeps its last value.
                2 -> localTemporaryAnnouncement = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unlike id and name, temporaryAnnouncement is passed on without a missing-property check.
        return Location(localId ?: throw missingProperty("id", "id", reader), localName ?:
            throw missingProperty("name", "name", reader), localTemporaryAnnouncement)
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("temporary_announcement")
        // When the value is null, Moshi's writer emits null for this name or drops the pair,
        // depending on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.temporaryAnnouncement)
        writer.endObject()
    }
}
