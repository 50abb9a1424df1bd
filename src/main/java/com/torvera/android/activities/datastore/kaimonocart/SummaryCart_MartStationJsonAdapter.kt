/*
 * Converts a station JSON object to SummaryCart.MartStation and back. The object holds a numeric
 * id, name and open_hours strings, a list of media wrappers and a list of current deliveries.
 * fromJson reads the keys in any order, skips unknown keys and hands each list element to the
 * Medias or MartStation.Delivery adapter that Moshi supplies. All five values must be present and
 * non-null. toJson writes the five keys in the order of the options list. The elements of
 * current_deliveries use MartStation.Delivery, which has no pickup schedule list, unlike
 * SummaryCart.Delivery.
 */
package com.torvera.android.activities.datastore.kaimonocart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SummaryCart_MartStationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryCart.MartStation>() {
    /**
     * Indices 0 to 4 in the when branches follow this order, from id to current_deliveries, so the
     * two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "open_hours",
        "medias", "current_deliveries")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * This adapter serves both name and open_hours. open_hours stays a raw string and is not
     * parsed into times.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val listOfMediasAdapter: JsonAdapter<List<SummaryCart.MartStation.Medias>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SummaryCart.MartStation.Medias::class.java), emptySet(), "medias")

    /**
     * The parameterized List type makes Moshi build a list adapter that hands each element to the
     * MartStation.Delivery adapter.
     */
    private val listOfDeliveryAdapter: JsonAdapter<List<SummaryCart.MartStation.Delivery>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SummaryCart.MartStation.Delivery::class.java),
            emptySet(), "currentDeliveries")

    /**
     * An empty array for medias or current_deliveries is accepted and yields an empty list. Only a
     * missing key or an explicit null makes parsing fail.
     */
    override fun fromJson(reader: JsonReader): SummaryCart.MartStation {
        var id: Long? = null
        var name: String? = null
        var openHours: String? = null
        var medias: List<SummaryCart.MartStation.Medias>? = null
        var currentDeliveries: List<SummaryCart.MartStation.Delivery>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A matched key is consumed by selectName, while -1 leaves the key for the skip
            // branch.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> openHours = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("openHours", "open_hours", reader)
                3 -> medias = listOfMediasAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("medias", "medias", reader)
                4 -> currentDeliveries = listOfDeliveryAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currentDeliveries", "current_deliveries",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown key's value together with anything nested inside it, so
                    // parsing resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":1,"name":"a","medias":[],"current_deliveries":[]} fails here because
        // open_hours was never seen.
        return SummaryCart.MartStation(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            openHours = openHours ?: throw Util.missingProperty("openHours", "open_hours",
                reader),
            medias = medias ?: throw Util.missingProperty("medias", "medias", reader),
            currentDeliveries = currentDeliveries ?: throw Util.missingProperty("currentDeliveries",
                "current_deliveries", reader)
        )
    }

    /**
     * A null station throws rather than being written as JSON null. The five keys are written even
     * when a list is empty.
     */
    override fun toJson(writer: JsonWriter, value_: SummaryCart.MartStation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("open_hours")
        stringAdapter.toJson(writer, value_.openHours)
        writer.name("medias")
        listOfMediasAdapter.toJson(writer, value_.medias)
        writer.name("current_deliveries")
        listOfDeliveryAdapter.toJson(writer, value_.currentDeliveries)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SummaryCart.MartStation")
            append(')') }
}
