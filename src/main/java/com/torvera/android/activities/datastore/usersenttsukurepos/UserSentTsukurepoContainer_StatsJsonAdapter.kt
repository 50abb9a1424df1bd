/*
 * Maps the JSON object {"total_pv": n} to Stats and back. The JSON key is total_pv while the
 * Kotlin property is totalPv, and error messages carry both names. The value goes through Moshi's
 * adapter for the primitive long, so a JSON null or a missing key stops the read with an exception
 * instead of yielding zero.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukurepoContainer.Stats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_StatsJsonAdapter(moshi: Moshi) : JsonAdapter<Stats>() {
    private val options: Options = Options.of("total_pv")
    /**
     * The third argument names the property only in lookup error text; matching of keys is done by
     * options.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "totalPv")

    override fun fromJson(reader: JsonReader): Stats {
        var totalPv: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalPv = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPv", "total_pv", reader)

                -1 -> {
                    // Keys other than total_pv are consumed, name and value, so the loop can move
                    // on; they leave no trace in Stats.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Stats(
            totalPv ?: throw Util.missingProperty("totalPv", "total_pv", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Stats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_pv")
        longAdapter.toJson(writer, value.totalPv)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSentTsukurepoContainer.Stats)"
}
