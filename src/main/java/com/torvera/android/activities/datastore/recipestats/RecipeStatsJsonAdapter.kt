/*
 * Converts RecipeStats to and from JSON with Moshi's streaming reader and writer. The constructor
 * asks the supplied Moshi for child adapters once, and both directions hand each field to one of
 * them. fromJson collects keys into nullable locals and builds the object only once all nine have
 * been seen, while toJson writes all nine keys in one fixed order. The names in options, in the
 * error calls and in toJson must stay in step with the @Json names on RecipeStats.
 */
package com.torvera.android.activities.datastore.recipestats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class RecipeStatsJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeStats>() {
    /**
     * selectName returns the matched key's position in this list, so the order here decides which
     * when branch in fromJson handles it; moving a name without renumbering the branches would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "date",
            "recipe",
            "daily_stats",
            "total_pv",
            "myfolder_total_count",
            "print_total_count",
            "referred_total_count",
            "total_pv_via_tsukurepo",
            "tsukurepos"
        )

    /**
     * The Moshi passed in must be able to supply a ZonedDateTime adapter, because Moshi has none
     * built in for java.time types and this lookup would throw during construction.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "date",
    )
    private val recipeAdapter: JsonAdapter<RecipeStats.Recipe> = moshi.adapter(
        RecipeStats.Recipe::class.java,
        emptySet(),
        "recipe",
    )
    private val listOfDailyStatAdapter: JsonAdapter<List<RecipeStats.DailyStat>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RecipeStats.DailyStat::class.java),
        emptySet(),
        "dailyStats",
    )
    /**
     * This one primitive-long adapter serves all six counters; the "totalPv" argument only labels
     * the lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "totalPv"
    )

    /**
     * The capacity of 33 equals the length of the appended text (21 + 11 + 1 characters), so the
     * builder never has to grow.
     */
    override fun toString() = buildString(33) {
        append("GeneratedJsonAdapter(").append("RecipeStats").append(')')
    }

    override fun fromJson(reader: JsonReader): RecipeStats {
        // Each local stays null until its key is read, which lets the end of the method tell a
        // missing key from a present one; a repeated key overwrites the earlier value.
        var date: ZonedDateTime? = null
        var recipe: RecipeStats.Recipe? = null
        var dailyStats: List<RecipeStats.DailyStat>? = null
        var totalPv: Long? = null
        var myfolderTotalCount: Long? = null
        var printTotalCount: Long? = null
        var referredTotalCount: Long? = null
        var totalPvViaTsukurepo: Long? = null
        var tsukurepos: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here at once, naming both the
                // Kotlin property and the JSON key, instead of being treated as missing.
                0 -> date = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date",
                    "date",
                    reader,
                )

                1 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipe",
                    "recipe",
                    reader,
                )

                2 -> dailyStats = listOfDailyStatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dailyStats",
                    "daily_stats",
                    reader
                )

                3 -> totalPv = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalPv",
                    "total_pv",
                    reader,
                )

                4 -> myfolderTotalCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "myfolderTotalCount",
                    "myfolder_total_count",
                    reader,
                )

                5 -> printTotalCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "printTotalCount",
                    "print_total_count",
                    reader,
                )

                6 -> referredTotalCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "referredTotalCount",
                    "referred_total_count",
                    reader,
                )

                7 -> totalPvViaTsukurepo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "totalPvViaTsukurepo",
                    "total_pv_via_tsukurepo",
                    reader,
                )

                8 -> tsukurepos = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tsukurepos",
                    "tsukurepos",
                    reader,
                )

                -1 -> {
                    // selectName does not consume an unmatched name, so skipName and skipValue
                    // must both run to move past an unknown key and its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first leaves the reader just past it for any enclosing reader. Input
        // lacking "tsukurepos", for example, gets through the loop and then fails below with
        // missingProperty.
        reader.endObject()
        return RecipeStats(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            dailyStats = dailyStats ?: throw Util.missingProperty("dailyStats", "daily_stats", reader),
            totalPv = totalPv ?: throw Util.missingProperty("totalPv", "total_pv", reader),
            myfolderTotalCount = myfolderTotalCount
                ?: throw Util.missingProperty("myfolderTotalCount", "myfolder_total_count", reader),
            printTotalCount = printTotalCount
                ?: throw Util.missingProperty("printTotalCount", "print_total_count", reader),
            referredTotalCount = referredTotalCount
                ?: throw Util.missingProperty("referredTotalCount", "referred_total_count", reader),
            totalPvViaTsukurepo = totalPvViaTsukurepo
                ?: throw Util.missingProperty("totalPvViaTsukurepo", "total_pv_via_tsukurepo", reader),
            tsukurepos = tsukurepos ?: throw Util.missingProperty("tsukurepos", "tsukurepos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, stats: RecipeStats?) {
        // Null is rejected rather than written as JSON null, so callers that need null output must
        // use nullSafe().
        if (stats == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options, so fromJson can read back whatever
        // this produces.
        writer.beginObject()
        writer.name("date")
        zonedDateTimeAdapter.toJson(writer, stats.date)
        writer.name("recipe")
        recipeAdapter.toJson(writer, stats.recipe)
        writer.name("daily_stats")
        listOfDailyStatAdapter.toJson(writer, stats.dailyStats)
        writer.name("total_pv")
        longAdapter.toJson(writer, stats.totalPv)
        writer.name("myfolder_total_count")
        longAdapter.toJson(writer, stats.myfolderTotalCount)
        writer.name("print_total_count")
        longAdapter.toJson(writer, stats.printTotalCount)
        writer.name("referred_total_count")
        longAdapter.toJson(writer, stats.referredTotalCount)
        writer.name("total_pv_via_tsukurepo")
        longAdapter.toJson(writer, stats.totalPvViaTsukurepo)
        writer.name("tsukurepos")
        longAdapter.toJson(writer, stats.tsukurepos)
        writer.endObject()
    }
}
