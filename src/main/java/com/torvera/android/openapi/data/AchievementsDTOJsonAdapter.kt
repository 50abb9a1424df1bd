/*
 * Converts AchievementsDTO to and from a JSON object that holds four nested objects, each handled
 * by its own adapter from the supplied Moshi. fromJson reads members in any order and rejects a
 * null for any of them at once. It checks that all four appeared only after the closing brace, and
 * it skips unknown keys along with their values. toJson writes total, period, breakdown and
 * cooksnaps in that fixed order. Unlike the sibling adapters, this fromJson declares a non-null
 * return type.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AchievementsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementsDTO>() {
    /**
     * Positions 0 to 3 here are the numbers matched in fromJson's when, so adding or reordering a
     * key means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "period", "breakdown", "cooksnaps")

    private val totalStatsDTOAdapter: JsonAdapter<TotalStatsDTO> = moshi.adapter(TotalStatsDTO::class.java, emptySet(), "total")

    private val periodicStatsDTOAdapter: JsonAdapter<PeriodicStatsDTO> = moshi.adapter(PeriodicStatsDTO::class.java, emptySet(),
            "period")

    private val recipesViewsBreakdownDTOAdapter: JsonAdapter<RecipesViewsBreakdownDTO> = moshi.adapter(RecipesViewsBreakdownDTO::class.java,
            emptySet(), "breakdown")

    private val userCooksnapsDTOAdapter: JsonAdapter<UserCooksnapsDTO> = moshi.adapter(UserCooksnapsDTO::class.java, emptySet(),
            "cooksnaps")

    override fun toString(): String = "GeneratedJsonAdapter(${"AchievementsDTO"})"

    override fun fromJson(reader: JsonReader): AchievementsDTO {
        var total: TotalStatsDTO? = null
        var period: PeriodicStatsDTO? = null
        var breakdown: RecipesViewsBreakdownDTO? = null
        var cooksnaps: UserCooksnapsDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"period":{…},"extra":1,"total":{…}}, selectName yields 1, then -1, which skips
            // both the name and the value of "extra", then 0. breakdown and cooksnaps stay null
            // for the check below.
            when (reader.selectName(options)) {
                0 -> total = totalStatsDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("total", "total", reader)
                1 -> period = periodicStatsDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("period", "period", reader)
                2 -> breakdown = recipesViewsBreakdownDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("breakdown", "breakdown", reader)
                3 -> cooksnaps = userCooksnapsDTOAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cooksnaps", "cooksnaps", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are evaluated top to bottom, so when several keys are missing, the error
        // names the first absent one in the order total, period, breakdown, cooksnaps. In the
        // example above that is breakdown.
        var result: AchievementsDTO = AchievementsDTO(
					total = total ?: throw Util.missingProperty("total", "total", reader),
					period = period ?: throw Util.missingProperty("period", "period", reader),
					breakdown = breakdown ?: throw Util.missingProperty("breakdown", "breakdown", reader),
					cooksnaps = cooksnaps ?: throw Util.missingProperty("cooksnaps", "cooksnaps", reader)
				 )
        return result
    }

    override fun toJson(writer: JsonWriter, value: AchievementsDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        totalStatsDTOAdapter.toJson(writer, value.total)
        writer.name("period")
        periodicStatsDTOAdapter.toJson(writer, value.period)
        writer.name("breakdown")
        recipesViewsBreakdownDTOAdapter.toJson(writer, value.breakdown)
        writer.name("cooksnaps")
        userCooksnapsDTOAdapter.toJson(writer, value.cooksnaps)
        writer.endObject()
    }
}
