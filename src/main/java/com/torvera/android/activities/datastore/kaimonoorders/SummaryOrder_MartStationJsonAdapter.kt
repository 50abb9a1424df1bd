/*
 * Converts the location object of an order, with an id, a name and a list of media entries, to and
 * from JSON. Each element of medias is handed to the adapter for SummaryOrder.MartStation.Medias,
 * which in turn defers to the adapter for the optional inner media. Any key order is accepted and
 * unknown keys are skipped. id, name and medias are all required and non-null, and writing emits
 * them in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonoorders

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class SummaryOrder_MartStationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SummaryOrder.MartStation>() {
    /**
     * The when branches are keyed by the positions in this list: 0 is id, 1 is name, 2 is medias.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "medias")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The list type is built with Types.newParameterizedType so that Moshi can pick the element
     * adapter for Medias.
     */
    private val listOfMediasAdapter: JsonAdapter<List<SummaryOrder.MartStation.Medias>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SummaryOrder.MartStation.Medias::class.java),
			emptySet(), "medias")

    public override fun fromJson(reader: JsonReader): SummaryOrder.MartStation {
        var id: Long? = null
        var name: String? = null
        var medias: List<SummaryOrder.MartStation.Medias>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch -1 covers keys outside the options and discards them together with their
            // values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // The list itself may not be JSON null, although an empty array is accepted
                    // and gives an empty list.
                    medias = listOfMediasAdapter.fromJson(reader) ?: throw unexpectedNull("medias", "medias",
						reader)
                }
            }
        }
        reader.endObject()
        // Absent keys are reported only after the closing brace has been read. An object with only
        // id and name fails here for medias.
        return SummaryOrder.MartStation(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            medias = medias ?: throw missingProperty("medias", "medias", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SummaryOrder.MartStation?) {
        // A null station is rejected; a nullSafe wrapper is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys are written as id, name, medias in every case.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("medias")
        listOfMediasAdapter.toJson(writer, value_.medias)
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(53)
        sb.append("GeneratedJsonAdapter(").append("SummaryOrder.MartStation").append(')')
        return sb.toString()
    }
}
