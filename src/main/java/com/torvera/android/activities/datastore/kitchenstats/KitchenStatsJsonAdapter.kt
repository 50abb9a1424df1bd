/*
 * Converts KitchenStats to and from JSON with Moshi. The date is delegated to a ZonedDateTime
 * adapter, the daily list to a List<DailyStat> adapter, and all six counters to one shared Long
 * adapter. fromJson gathers values in nullable locals in any key order and checks them only once
 * the object has closed. toJson writes all eight keys in a fixed order.
 */
package com.torvera.android.activities.datastore.kitchenstats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class KitchenStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenStats>() {

    /**
     * Each name's position, 0 to 7, is the branch number used in fromJson, so adding or reordering
     * names here needs the same change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date", "daily_stats", "total_pv", "myfolder_total_count", "print_total_count",
        "referred_total_count", "tsukurepo_total_pv", "tsukurepos"
    )

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "date")

    /**
     * Types.newParameterizedType describes List<DailyStat>, so Moshi supplies a list adapter that
     * decodes each element as a DailyStat.
     */
    private val listOfDailyStatAdapter: JsonAdapter<List<KitchenStats.DailyStat>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, KitchenStats.DailyStat::class.java),
            emptySet(), "dailyStats"
        )

    /**
     * A single adapter serves all six Long counters, even though it was requested under the name
     * totalPv.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "totalPv")

    override fun toString(): String = "GeneratedJsonAdapter(KitchenStats)"

    override fun fromJson(reader: JsonReader): KitchenStats {
        // A local that is still null after the loop means its key never appeared in the input.
        var date: ZonedDateTime? = null
        var dailyStats: List<KitchenStats.DailyStat>? = null
        var totalPv: Long? = null
        var myfolderTotalCount: Long? = null
        var printTotalCount: Long? = null
        var referredTotalCount: Long? = null
        var tsukurepoTotalPv: Long? = null
        var tsukurepos: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws unexpectedNull straight away, naming both the
                    // Kotlin property and the JSON key.
                    date = zonedDateTimeAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }

                1 -> {
                    // An empty array is valid and gives an empty list; only a null fails.
                    dailyStats = listOfDailyStatAdapter.fromJson(reader)
                    if (dailyStats == null) {
                        throw Util.unexpectedNull("dailyStats", "daily_stats", reader)
                    }
                }

                2 -> {
                    // The same null-rejecting pattern repeats for every counter below. If a key
                    // appears twice, the later value wins.
                    totalPv = longAdapter.fromJson(reader)
                    if (totalPv == null) {
                        throw Util.unexpectedNull("totalPv", "total_pv", reader)
                    }
                }

                3 -> {
                    myfolderTotalCount = longAdapter.fromJson(reader)
                    if (myfolderTotalCount == null) {
                        throw Util.unexpectedNull(
                            "myfolderTotalCount", "myfolder_total_count",
                            reader
                        )
                    }
                }

                4 -> {
                    printTotalCount = longAdapter.fromJson(reader)
                    if (printTotalCount == null) {
                        throw Util.unexpectedNull("printTotalCount", "print_total_count", reader)
                    }
                }

                5 -> {
                    referredTotalCount = longAdapter.fromJson(reader)
                    if (referredTotalCount == null) {
                        throw Util.unexpectedNull("referredTotalCount", "referred_total_count", reader)
                    }
                }

                6 -> {
                    tsukurepoTotalPv = longAdapter.fromJson(reader)
                    if (tsukurepoTotalPv == null) {
                        throw Util.unexpectedNull("tsukurepoTotalPv", "tsukurepo_total_pv", reader)
                    }
                }

                7 -> {
                    tsukurepos = longAdapter.fromJson(reader)
                    if (tsukurepos == null) {
                        throw Util.unexpectedNull("tsukurepos", "tsukurepos", reader)
                    }
                }
            }
        }
        // endObject runs before validation, so each missing key is detected only after the whole
        // object has been read.
        reader.endObject()
        // The first missing key in argument order throws. For example, input that has every key
        // except tsukurepos fails with missingProperty("tsukurepos", "tsukurepos").
        return KitchenStats(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            dailyStats = dailyStats ?: throw Util.missingProperty("dailyStats", "daily_stats", reader),
            totalPv = totalPv ?: throw Util.missingProperty("totalPv", "total_pv", reader),
            myfolderTotalCount = myfolderTotalCount
                ?: throw Util.missingProperty("myfolderTotalCount", "myfolder_total_count", reader),
            printTotalCount = printTotalCount
                ?: throw Util.missingProperty("printTotalCount", "print_total_count", reader),
            referredTotalCount = referredTotalCount
                ?: throw Util.missingProperty("referredTotalCount", "referred_total_count", reader),
            tsukurepoTotalPv = tsukurepoTotalPv
                ?: throw Util.missingProperty("tsukurepoTotalPv", "tsukurepo_total_pv", reader),
            tsukurepos = tsukurepos ?: throw Util.missingProperty("tsukurepos", "tsukurepos", reader)
        )
    }

    /**
     * A null KitchenStats is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: KitchenStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so this output can be read back
        // by fromJson.
        writer.beginObject()
        writer.name("date")
        zonedDateTimeAdapter.toJson(writer, value_.date)
        writer.name("daily_stats")
        listOfDailyStatAdapter.toJson(writer, value_.dailyStats)
        writer.name("total_pv")
        longAdapter.toJson(writer, value_.totalPv)
        writer.name("myfolder_total_count")
        longAdapter.toJson(writer, value_.myfolderTotalCount)
        writer.name("print_total_count")
        longAdapter.toJson(writer, value_.printTotalCount)
        writer.name("referred_total_count")
        longAdapter.toJson(writer, value_.referredTotalCount)
        writer.name("tsukurepo_total_pv")
        longAdapter.toJson(writer, value_.tsukurepoTotalPv)
        writer.name("tsukurepos")
        longAdapter.toJson(writer, value_.tsukurepos)
        writer.endObject()
    }
}
