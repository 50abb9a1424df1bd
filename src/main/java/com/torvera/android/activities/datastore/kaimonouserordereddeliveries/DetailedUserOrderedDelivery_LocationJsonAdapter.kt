/*
 * Converts between a JSON object and DetailedUserOrderedDelivery.Location, using one child adapter
 * per field, each obtained from the Moshi instance when the adapter is constructed. fromJson
 * collects the five fields into local nullables in whatever order they arrive. It builds the
 * Location only after the object closes, so an absent key is reported as missing and an explicit
 * null is reported as null. toJson writes the same five keys back in a fixed order. The medias
 * field is decoded through whatever adapter Moshi supplies for the Medias element type.
 */
package com.torvera.android.activities.datastore.kaimonouserordereddeliveries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DetailedUserOrderedDelivery_LocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DetailedUserOrderedDelivery.Location>() {

    /**
     * The position of each name here is the branch number selectName returns in fromJson, so
     * reordering these strings requires renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "medias", "latitude", "longitude")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    private val listOfMediasAdapter: JsonAdapter<List<DetailedUserOrderedDelivery.Location.Medias>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DetailedUserOrderedDelivery.Location.Medias::class.java
            ), emptySet(), "medias"
        )

    /**
     * Shared by latitude and longitude; both fields are read and written through this one
     * instance.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(),
        "latitude"
    )

    override fun fromJson(reader: JsonReader): DetailedUserOrderedDelivery.Location {
        // Locals stay null until their key is seen; a repeated key simply overwrites the earlier
        // value, so the last occurrence wins.
        var id: Long? = null
        var name: String? = null
        var medias: List<DetailedUserOrderedDelivery.Location.Medias>? = null
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        // A key present with a null result fails here with unexpectedNull, which
                        // is a separate error from the missingProperty raised after endObject when
                        // the key never appears at all.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    medias = listOfMediasAdapter.fromJson(reader)
                    if (medias == null) {
                        throw Util.unexpectedNull("medias", "medias", reader)
                    }
                }
                3 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    if (latitude == null) {
                        throw Util.unexpectedNull("latitude", "latitude", reader)
                    }
                }
                4 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull("longitude", "longitude", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects and arrays, so
                    // the loop resumes cleanly at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so {"id":1,"name":"A","medias":[]} fails on latitude
        // first. An empty medias array is accepted because only null is rejected.
        return DetailedUserOrderedDelivery.Location(
            id
                ?: throw Util.missingProperty("id", "id", reader),
            name
                ?: throw Util.missingProperty("name", "name", reader),
            medias
                ?: throw Util.missingProperty("medias", "medias", reader),
            latitude
                ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude
                ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DetailedUserOrderedDelivery.Location?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("medias")
        listOfMediasAdapter.toJson(writer, value.medias)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DetailedUserOrderedDelivery.Location)"
}
