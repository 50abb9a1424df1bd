/*
 * Converts one mart station between its JSON object form and a DetailedMartStation with Moshi
 * streaming calls. The constructor asks the supplied Moshi for one adapter per value type, and
 * fromJson and toJson then delegate each field to those adapters. Nested deliveries, media entries
 * and the map icon are handled by whatever adapters that Moshi instance returns for those types.
 * fromJson collects fields into nullable locals keyed by position in the options table, then
 * rejects missing required fields. toJson writes the same 17 keys in the same order, so a station
 * it writes can be read back by fromJson.
 */
package com.torvera.android.activities.datastore.kaimonomartstations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class DetailedMartStationJsonAdapter(moshi: Moshi): JsonAdapter<DetailedMartStation>() {

    /**
     * Positions in this table are the numbers matched in fromJson's when branches: "id" is 0,
     * "google_map_place_id" is 5 and "location_map_icon_image" is 16. Inserting or reordering a
     * name shifts every later index, so the branches must be renumbered to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "address",
            "latitude",
            "longitude",
            "google_map_place_id",
            "open_hours",
            "open_days",
            "access",
            "require_passphrase",
            "terms_of_use",
            "fridge_installation_position",
            "permanent_announcement",
            "temporary_announcement",
            "current_deliveries",
            "medias",
            "location_map_icon_image"
        )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "id"
    )

    /**
     * One lookup per value type is shared by several fields; this String adapter serves name,
     * address, open_hours, open_days and access, and every null it returns is rejected.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "latitude"
    )

    /**
     * Same String lookup as stringAdapter, but fromJson keeps a null result instead of throwing;
     * it serves google_map_place_id, terms_of_use, fridge_installation_position and both
     * announcements.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "googleMapPlaceId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "requirePassphrase"
    )

    /**
     * Types.newParameterizedType builds the List<Delivery> type, so Moshi supplies a collection
     * adapter that reads each array element with the adapter it has for Delivery.
     */
    private val listOfDeliveryAdapter: JsonAdapter<List<DetailedMartStation.Delivery>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DetailedMartStation.Delivery::class.java), emptySet(), "currentDeliveries"
    )

    private val listOfMediasAdapter: JsonAdapter<List<DetailedMartStation.Medias>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DetailedMartStation.Medias::class.java),
        emptySet(), "medias"
    )

    /**
     * The property is mapIcon, but the JSON key it is read from and written to is
     * "location_map_icon_image".
     */
    private val nullableMapIconAdapter: JsonAdapter<DetailedMartStation.MapIcon?> = moshi.adapter(
        DetailedMartStation.MapIcon::class.java, emptySet(), "mapIcon"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedMartStation)"
    }

    /**
     * Each local stays null until its key is seen, so null here means the key was absent. Presence
     * of required fields is checked only after the whole object is read, so key order in the input
     * does not matter.
     */
    override fun fromJson(reader: JsonReader): DetailedMartStation {
        var id: Long? = null
        var name: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var googleMapPlaceId: String? = null
        var openHours: String? = null
        var openDays: String? = null
        var access: String? = null
        var requirePassphrase: Boolean? = null
        var termsOfUse: String? = null
        var fridgeInstallationPosition: String? = null
        var permanentAnnouncement: String? = null
        var temporaryAnnouncement: String? = null
        var currentDeliveries: List<DetailedMartStation.Delivery>? = null
        var medias: List<DetailedMartStation.Medias>? = null
        var mapIcon: DetailedMartStation.MapIcon? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index. For an unknown name it
            // returns -1 and leaves the name unread, which is why both skipName and skipValue are
            // needed. Extra keys such as "foo": 1 are dropped without error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A required key present with a JSON null throws unexpectedNull, which names both
                // the Kotlin property and the JSON key. If a key appears twice, the later value
                // overwrites the earlier one.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> address = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                3 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                4 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                // Optional fields are assigned directly, so an explicit null and an absent key
                // both end up as null.
                5 -> googleMapPlaceId= nullableStringAdapter.fromJson(reader)
                6 -> openHours = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openHours", "open_hours", reader)
                7 -> openDays = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("openDays", "open_days", reader)
                8 -> access = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("access", "access", reader)
                9 -> requirePassphrase = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requirePassphrase", "require_passphrase", reader)
                10 -> termsOfUse = nullableStringAdapter.fromJson(reader)
                11 -> fridgeInstallationPosition =
                    nullableStringAdapter.fromJson(reader)
                12 -> permanentAnnouncement = nullableStringAdapter.fromJson(reader)
                13 -> temporaryAnnouncement =
                    nullableStringAdapter.fromJson(reader)
                // The list itself is required, but an empty array [] passes and gives an empty
                // list.
                14 -> currentDeliveries = listOfDeliveryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentDeliveries", "current_deliveries", reader)
                15 -> medias = listOfMediasAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("medias", "medias", reader)
                16 -> mapIcon = nullableMapIconAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so the first absent required key
        // raises missingProperty. For the input {} the error names "id", before any other field is
        // checked.
        return DetailedMartStation(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            googleMapPlaceId = googleMapPlaceId,
            openHours = openHours ?: throw Util.missingProperty("openHours", "open_hours", reader),
            openDays = openDays ?: throw Util.missingProperty("openDays", "open_days", reader),
            access = access ?: throw Util.missingProperty("access", "access", reader),
            requirePassphrase = requirePassphrase
                ?: throw Util.missingProperty("requirePassphrase", "require_passphrase", reader),
            termsOfUse = termsOfUse,
            fridgeInstallationPosition = fridgeInstallationPosition,
            permanentAnnouncement = permanentAnnouncement,
            temporaryAnnouncement = temporaryAnnouncement,
            currentDeliveries = currentDeliveries
                ?: throw Util.missingProperty("currentDeliveries", "current_deliveries", reader),
            medias = medias ?: throw Util.missingProperty("medias", "medias", reader),
            mapIcon = mapIcon
        )
    }

    /**
     * A null station fails right away with NullPointerException; callers that need to write null
     * must use nullSafe(). Every key is written, even those whose value is null.
     */
    override fun toJson(writer: JsonWriter, station: DetailedMartStation?) {
        Objects.requireNonNull(station, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, station?.id)
        writer.name("name")
        stringAdapter.toJson(writer, station?.name)
        writer.name("address")
        stringAdapter.toJson(writer, station?.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, station?.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, station?.longitude)
        writer.name("google_map_place_id")
        nullableStringAdapter.toJson(writer, station?.googleMapPlaceId)
        writer.name("open_hours")
        stringAdapter.toJson(writer, station?.openHours)
        writer.name("open_days")
        stringAdapter.toJson(writer, station?.openDays)
        writer.name("access")
        stringAdapter.toJson(writer, station?.access)
        writer.name("require_passphrase")
        booleanAdapter.toJson(writer, station?.requirePassphrase)
        writer.name("terms_of_use")
        nullableStringAdapter.toJson(writer, station?.termsOfUse)
        writer.name("fridge_installation_position")
        nullableStringAdapter.toJson(writer, station?.fridgeInstallationPosition)
        writer.name("permanent_announcement")
        nullableStringAdapter.toJson(writer, station?.permanentAnnouncement)
        writer.name("temporary_announcement")
        nullableStringAdapter.toJson(writer, station?.temporaryAnnouncement)
        writer.name("current_deliveries")
        listOfDeliveryAdapter.toJson(writer, station?.currentDeliveries)
        writer.name("medias")
        listOfMediasAdapter.toJson(writer, station?.medias)
        writer.name("location_map_icon_image")
        nullableMapIconAdapter.toJson(writer, station?.mapIcon)
        writer.endObject()
    }
}
