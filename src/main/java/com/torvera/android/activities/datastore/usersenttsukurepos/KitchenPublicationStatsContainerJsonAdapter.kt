/*
 * Reads and writes KitchenPublicationStatsContainer as a JSON object with one key,
 * tsukurepo_total_pv, and hands the number to a Long adapter obtained from Moshi. fromJson walks
 * the object, keeps the last value seen for that key and skips every other member; toJson writes
 * only that key. A missing key and a JSON null both raise errors instead of producing a default.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenPublicationStatsContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenPublicationStatsContainer>() {

    /**
     * selectName returns index 0 for tsukurepo_total_pv and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("tsukurepo_total_pv")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "tsukurepoTotalPv")

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(KitchenPublicationStatsContainer)")
        }

    override fun fromJson(reader: JsonReader): KitchenPublicationStatsContainer {
        var tsukurepoTotalPv: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tsukurepoTotalPv = longAdapter.fromJson(reader)
                    if (tsukurepoTotalPv == null) {
                        throw Util.unexpectedNull("tsukurepoTotalPv", "tsukurepo_total_pv", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so an object such as {} that lacks the key fails as a missing
        // property instead of yielding zero.
        if (tsukurepoTotalPv == null) {
            throw Util.missingProperty("tsukurepoTotalPv", "tsukurepo_total_pv", reader)
        }
        return KitchenPublicationStatsContainer(
            tsukurepoTotalPv = tsukurepoTotalPv,
        )
    }

    override fun toJson(writer: JsonWriter, value: KitchenPublicationStatsContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tsukurepo_total_pv")
        longAdapter.toJson(writer, value.tsukurepoTotalPv)
        writer.endObject()
    }
}
