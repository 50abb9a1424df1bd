/*
 * Converts the top-level Kitchen type to and from a JSON object with two required keys, id and
 * stats. fromJson reads them in any order, skipping unknown keys, and builds Kitchen only after
 * endObject confirms both were present and non-null. toJson writes id then stats, delegating stats
 * to the adapter Moshi supplies for Kitchen.Stats.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenJsonAdapter(moshi: Moshi) : JsonAdapter<Kitchen>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "stats")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java,
        emptySet(), "id")
    /**
     * Although typed as nullable, stats is treated as required: fromJson rejects both a JSON null
     * and an absent key.
     */
    private val statsAdapter: JsonAdapter<Kitchen.Stats?> = moshi.adapter(Kitchen.Stats::class.java, emptySet(), "stats")

    override fun toString(): String {
        return buildString(29) { append("GeneratedJsonAdapter(Kitchen)") }
    }

    override fun fromJson(reader: JsonReader): Kitchen {
        reader.beginObject()
        var id: Long? = null
        var stats: Kitchen.Stats? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    stats = this.statsAdapter.fromJson(reader)
                    if (stats == null) {
                        throw Util.unexpectedNull("stats", "stats", reader)
                    }
                }
            }
        }
        reader.endObject()
        // id is checked first, so {} reports id as missing and {"id":1} reports stats as missing;
        // both cases throw rather than return a partial Kitchen.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else {
            val longValue: Long = id!!
            if (stats != null) {
                return Kitchen(longValue, stats!!)
            } else {
                throw Util.missingProperty("stats", "stats", reader)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Kitchen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.longAdapter.toJson(writer, value_.id)
            writer.name("stats")
            this.statsAdapter.toJson(writer, value_.stats)
            writer.endObject()
        }
    }
}
