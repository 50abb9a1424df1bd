/*
 * Converts between a station JSON object and SummaryMartStation, accepting keys in any order and
 * writing them in one fixed order. Each key is matched through the options table to an index, and
 * its value goes to a per-type adapter fetched once from Moshi. The medias list and map icon go to
 * whatever adapters Moshi supplies for those types. Values wait in nullable locals until the
 * object closes, and only then are required fields checked and the station built.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SummaryMartStationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummaryMartStation>() {
    /**
     * A name's position here is its branch number in fromJson's when, so reordering or inserting
     * names must be matched there. JSON names differ from the properties: for example,
     * location_map_icon_image fills mapIcon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "latitude", "longitude",
        "google_map_place_id", "open_hours", "open_days",
        "require_passphrase", "medias", "location_map_icon_image",
    )
    /**
     * Adapters are shared by every field of the same type: doubleAdapter serves latitude and
     * longitude, and stringAdapter serves name, open_hours and open_days.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "latitude")
    /**
     * Unlike stringAdapter, a JSON null is kept here as a result, so google_map_place_id may be
     * null or absent without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "googleMapPlaceId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "requirePassphrase")
    /**
     * The List<Medias> type is built at runtime so Moshi returns a list adapter that hands each
     * element to the Medias adapter.
     */
    private val listOfMediasAdapter: JsonAdapter<List<SummaryMartStation.Medias>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SummaryMartStation.Medias::class.java),
            emptySet(),
            "medias"
        )
    private val nullableMapIconAdapter: JsonAdapter<SummaryMartStation.MapIcon?> =
        moshi.adapter(SummaryMartStation.MapIcon::class.java, emptySet(), "mapIcon")

    override fun fromJson(reader: JsonReader): SummaryMartStation {
        // Null after the loop means the key never appeared; a repeated key simply overwrites the
        // earlier value.
        var idValue: Long? = null
        var nameValue: String? = null
        var latitudeValue: Double? = null
        var longitudeValue: Double? = null
        var googleMapPlaceIdValue: String? = null
        var openHoursValue: String? = null
        var openDaysValue: String? = null
        var requirePassphraseValue: Boolean? = null
        var mediasValue: List<SummaryMartStation.Medias>? = null
        var mapIconValue: SummaryMartStation.MapIcon? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // In every required branch, an explicit JSON null throws at once, naming both the
            // property and the key; for example, "open_hours": null reports openHours.
            when (reader.selectName(options)) {
                0 -> {
                    idValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                }
                1 -> {
                    nameValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader)
                }
                2 -> {
                    latitudeValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude", "latitude", reader)
                }
                3 -> {
                    longitudeValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude", "longitude", reader)
                }
                4 -> googleMapPlaceIdValue = nullableStringAdapter.fromJson(reader)
                5 -> {
                    openHoursValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openHours", "open_hours", reader)
                }
                6 -> {
                    openDaysValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "openDays", "open_days", reader)
                }
                7 -> {
                    requirePassphraseValue = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "requirePassphrase", "require_passphrase", reader)
                }
                8 -> {
                    mediasValue = listOfMediasAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "medias", "medias", reader)
                }
                9 -> mapIconValue = nullableMapIconAdapter.fromJson(reader)
                -1 -> {
                    // Skip unknown keys.
                    reader.skipName()
                    // selectName does not consume an unmatched name, hence the skipName just
                    // above; this call then discards the whole value, nested arrays and objects
                    // included, so unknown keys never fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing required keys throw here in this order; for example, {"id":1,"name":"A"} fails
        // on latitude. Only googleMapPlaceId and mapIcon may stay null.
        return SummaryMartStation(
            id = idValue ?: throw Util.missingProperty("id", "id", reader),
            name = nameValue ?: throw Util.missingProperty("name", "name", reader),
            latitude = latitudeValue ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitudeValue ?: throw Util.missingProperty("longitude", "longitude", reader),
            googleMapPlaceId = googleMapPlaceIdValue,
            openHours = openHoursValue ?: throw Util.missingProperty("openHours", "open_hours", reader),
            openDays = openDaysValue ?: throw Util.missingProperty("openDays", "open_days", reader),
            requirePassphrase = requirePassphraseValue ?: throw Util.missingProperty(
                "requirePassphrase", "require_passphrase", reader),
            medias = mediasValue ?: throw Util.missingProperty("medias", "medias", reader),
            mapIcon = mapIconValue,
        )
    }

    override fun toJson(writer: JsonWriter, value: SummaryMartStation?) {
        // A null station is refused rather than written as JSON null; callers needing that must
        // wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("google_map_place_id")
        // For the two nullable fields, the writer's serializeNulls setting decides whether a null
        // is written or its name dropped.
        nullableStringAdapter.toJson(writer, value.googleMapPlaceId)
        writer.name("open_hours")
        stringAdapter.toJson(writer, value.openHours)
        writer.name("open_days")
        stringAdapter.toJson(writer, value.openDays)
        writer.name("require_passphrase")
        booleanAdapter.toJson(writer, value.requirePassphrase)
        writer.name("medias")
        listOfMediasAdapter.toJson(writer, value.medias)
        writer.name("location_map_icon_image")
        nullableMapIconAdapter.toJson(writer, value.mapIcon)
        writer.endObject()
    }

    /**
     * Label naming the target type for logs; the number is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("SummaryMartStation")
        append(')')
    }
}
