/*
 * Converts a MartStation to and from a JSON object with an id, a name and a list of medias, and
 * all three are required and non-null. The medias list is read and written through a List<Medias>
 * adapter built from a parameterized type, so the supplied Moshi must be able to produce an
 * adapter for Medias. fromJson accepts keys in any order, skips unknown ones and validates after
 * the object closes. toJson writes id, name and medias in that order.
 */
package com.torvera.android.activities.datastore.kaimonouser

import com.torvera.android.activities.datastore.kaimonouser.DetailedUser.UserMartStation.MartStation
import com.torvera.android.activities.datastore.kaimonouser.DetailedUser.UserMartStation.MartStation.Medias
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DetailedUser_UserMartStation_MartStationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MartStation>() {

    /**
     * The indexes 0, 1 and 2 here are the values the when branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "medias")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Types.newParameterizedType is needed because a class literal cannot express List<Medias>;
     * each element is handled by Moshi's adapter for Medias.
     */
    private val listOfMediasAdapter:
            JsonAdapter<List<MartStation.Medias>> = moshi.adapter(Types.newParameterizedType(List::class.java, Medias::class.java),
        emptySet(), "medias")

    override fun fromJson(reader: JsonReader): MartStation {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var medias: List<MartStation.Medias>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // An empty string passes; only JSON null or a missing key is rejected.
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // An empty medias array is valid and gives an empty list.
                    medias = listOfMediasAdapter.fromJson(reader) ?: throw unexpectedNull("medias",
                            "medias", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in order id, name, medias, e.g. an object missing both name and medias
        // reports name.
        return MartStation(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                medias = medias ?: throw missingProperty("medias", "medias", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MartStation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("medias")
        // The list is written in its existing element order.
        listOfMediasAdapter.toJson(writer, value.medias)
        writer.endObject()
    }

    /**
     * The argument to buildString is only an initial capacity for the builder.
     */
    override fun toString(): String = buildString(74) {
                append("GeneratedJsonAdapter(").append("DetailedUser.UserMartStation.MartStation").append(')')
            }
}
