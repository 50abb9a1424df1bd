/*
 * Converts a RecipeStats.DailyStat to and from a JSON object with the keys myfolder_count,
 * print_count, referred_count, tsukurepo_count, date and pv. Reading walks the object once. It
 * matches each key against the options table and hands the value to the long or ZonedDateTime
 * adapter, then checks that all six keys were seen before building the value. Writing emits the
 * same six keys in a fixed order, whatever order they arrived in. Both delegate adapters are
 * looked up from Moshi once, at construction.
 */
package com.torvera.android.activities.datastore.recipestats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.time.ZonedDateTime

class RecipeStats_DailyStatJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeStats.DailyStat>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the when
     * branches in fromJson; for example "date" is index 4 and "pv" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("myfolder_count", "print_count", "referred_count", "tsukurepo_count", "date", "pv")

    /**
     * One adapter instance serves all five count fields; the myfolderCount label only appears in
     * Moshi's message if the lookup fails.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "myfolderCount")

    /**
     * The lookup runs in the constructor, so building this adapter fails unless the Moshi instance
     * can supply a ZonedDateTime adapter, since Moshi's built-in adapters cover no java.time
     * types.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): RecipeStats.DailyStat {
        // Every field starts as null so the checks after the loop can tell a key that never
        // appeared from one that did.
        var myfolderCount: Long? = null
        var printCount: Long? = null
        var referredCount: Long? = null
        var tsukurepoCount: Long? = null
        var date: ZonedDateTime? = null
        var pv: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    myfolderCount = longAdapter.fromJson(reader)
                    if (myfolderCount == null) {
                        // A JSON null for a required field is rejected at once, with an exception
                        // naming both the Kotlin property and the JSON key.
                        throw Util.unexpectedNull("myfolderCount", "myfolder_count", reader)
                    }
                }
                1 -> {
                    printCount = longAdapter.fromJson(reader)
                    if (printCount == null) {
                        throw Util.unexpectedNull("printCount", "print_count", reader)
                    }
                }
                2 -> {
                    referredCount = longAdapter.fromJson(reader)
                    if (referredCount == null) {
                        throw Util.unexpectedNull("referredCount", "referred_count", reader)
                    }
                }
                3 -> {
                    tsukurepoCount = longAdapter.fromJson(reader)
                    if (tsukurepoCount == null) {
                        throw Util.unexpectedNull("tsukurepoCount", "tsukurepo_count", reader)
                    }
                }
                4 -> {
                    date = zonedDateTimeAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                5 -> {
                    pv = longAdapter.fromJson(reader)
                    if (pv == null) {
                        throw Util.unexpectedNull("pv", "pv", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are consumed, name and value, so the loop moves on to the next
                    // key; a nested object or array under an unknown key is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected after the whole object has been consumed. The checks run
        // in this order, so an object lacking both print_count and pv reports print_count.
        if (myfolderCount == null) {
            throw Util.missingProperty("myfolderCount", "myfolder_count", reader)
        }
        if (printCount == null) {
            throw Util.missingProperty("printCount", "print_count", reader)
        }
        if (referredCount == null) {
            throw Util.missingProperty("referredCount", "referred_count", reader)
        }
        if (tsukurepoCount == null) {
            throw Util.missingProperty("tsukurepoCount", "tsukurepo_count", reader)
        }
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        if (pv == null) {
            throw Util.missingProperty("pv", "pv", reader)
        }
        return RecipeStats.DailyStat(
            myfolderCount = myfolderCount,
            printCount = printCount,
            referredCount = referredCount,
            tsukurepoCount = tsukurepoCount,
            date = date,
            pv = pv
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeStats.DailyStat?) {
        // A null value is refused here; callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("myfolder_count")
        longAdapter.toJson(writer, value.myfolderCount)
        writer.name("print_count")
        longAdapter.toJson(writer, value.printCount)
        writer.name("referred_count")
        longAdapter.toJson(writer, value.referredCount)
        writer.name("tsukurepo_count")
        longAdapter.toJson(writer, value.tsukurepoCount)
        writer.name("date")
        zonedDateTimeAdapter.toJson(writer, value.date)
        writer.name("pv")
        longAdapter.toJson(writer, value.pv)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(RecipeStats.DailyStat)") }
}
