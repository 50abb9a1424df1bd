/*
 * Converts a KitchenStats.DailyStat to and from a JSON object with snake_case keys, and every one
 * of its six fields must be present and non-null. Reading walks the object once and matches each
 * key by its position in options. It stores each value in a nullable local and builds the value
 * only after the object closes, so a missing key can be reported by its JSON name. Writing emits
 * the keys in a fixed order through the same two delegate adapters, which are looked up from the
 * Moshi instance given to the constructor.
 */
package com.torvera.android.activities.datastore.kitchenstats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class KitchenStats_DailyStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenStats.DailyStat>() {
    /**
     * The order of these names fixes the index that selectName returns, so it must stay in step
     * with the when branches in fromJson (0 is myfolder_count and 5 is pv).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("myfolder_count",
	    "print_count", "referred_count", "tsukurepo_count", "date", "pv")

    /**
     * This single Long adapter is reused for all five count fields, not only the one named in the
     * lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
	    "myfolderCount")

    /**
     * The lookup runs at construction, so the Moshi instance must already be able to handle
     * ZonedDateTime or creating this adapter fails.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
	    moshi.adapter(ZonedDateTime::class.java, emptySet(), "date")

    override fun toString(): String = "GeneratedJsonAdapter(KitchenStats.DailyStat)"

    override fun fromJson(reader: JsonReader): KitchenStats.DailyStat {
        // Each local starts as null, so a null after the loop means the key never appeared; an
        // explicit JSON null is rejected earlier, inside its branch.
        var myfolderCount: Long? = null
        var printCount: Long? = null
        var referredCount: Long? = null
        var tsukurepoCount: Long? = null
        var date: ZonedDateTime? = null
        var pv: Long? = null
        reader.beginObject()
        // If a key repeats, the later value wins because each branch simply reassigns its local.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null throws unexpectedNull at once,
                    // before the rest of the object is read.
                    myfolderCount = longAdapter.fromJson(reader) ?: throw
			    Util.unexpectedNull("myfolderCount", "myfolder_count", reader)
                }
                1 -> {
                    printCount = longAdapter.fromJson(reader) ?: throw
			    Util.unexpectedNull("printCount", "print_count", reader)
                }
                2 -> {
                    referredCount = longAdapter.fromJson(reader) ?: throw
			    Util.unexpectedNull("referredCount", "referred_count", reader)
                }
                3 -> {
                    tsukurepoCount = longAdapter.fromJson(reader) ?: throw
			    Util.unexpectedNull("tsukurepoCount", "tsukurepo_count", reader)
                }
                4 -> {
                    date = zonedDateTimeAdapter.fromJson(reader) ?: throw
			    Util.unexpectedNull("date", "date", reader)
                }
                5 -> {
                    pv = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pv", "pv",
			    reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the next selectName would
                    // land on the value instead of a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent field throws missingProperty with its Kotlin and JSON names, and the first
        // absent one in this argument order is reported; for example, an object lacking both
        // print_count and pv reports print_count.
        return KitchenStats.DailyStat(
            myfolderCount = myfolderCount ?: throw Util.missingProperty("myfolderCount",
		    "myfolder_count", reader),
            printCount = printCount ?: throw Util.missingProperty("printCount", "print_count",
		    reader),
            referredCount = referredCount ?: throw Util.missingProperty("referredCount",
		    "referred_count", reader),
            tsukurepoCount = tsukurepoCount ?: throw Util.missingProperty("tsukurepoCount",
		    "tsukurepo_count", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            pv = pv ?: throw Util.missingProperty("pv", "pv", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KitchenStats.DailyStat?) {
        // Null is refused here, and callers that need nulls must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order whatever order they were read in, and any unknown
        // keys skipped on read are not written back.
        writer.beginObject()
        writer.name("myfolder_count")
        longAdapter.toJson(writer, value_.myfolderCount)
        writer.name("print_count")
        longAdapter.toJson(writer, value_.printCount)
        writer.name("referred_count")
        longAdapter.toJson(writer, value_.referredCount)
        writer.name("tsukurepo_count")
        longAdapter.toJson(writer, value_.tsukurepoCount)
        writer.name("date")
        zonedDateTimeAdapter.toJson(writer, value_.date)
        writer.name("pv")
        longAdapter.toJson(writer, value_.pv)
        writer.endObject()
    }
}
