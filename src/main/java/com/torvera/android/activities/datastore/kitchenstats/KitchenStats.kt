/*
 * Moshi model for a kitchen's report statistics: a date, a list of daily counter entries, and six
 * Long totals. Every property is non-null, so KitchenStatsJsonAdapter rejects any response that
 * omits one of them or sets it to null.
 */
package com.torvera.android.activities.datastore.kitchenstats

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class KitchenStats(
    @Json(name = "date") val date: ZonedDateTime,
    @Json(name = "daily_stats") val dailyStats: List<DailyStat>,
    @Json(name = "total_pv") val totalPv: Long,
    @Json(name = "myfolder_total_count") val myfolderTotalCount: Long,
    @Json(name = "print_total_count") val printTotalCount: Long,
    @Json(name = "referred_total_count") val referredTotalCount: Long,
    @Json(name = "tsukurepo_total_pv") val tsukurepoTotalPv: Long,
    @Json(name = "tsukurepos") val tsukurepos: Long
) {
    /**
     * One element of daily_stats, pairing a date with that day's counts.
     */
    @JsonClass(generateAdapter = true)
    data class DailyStat(
        @Json(name = "myfolder_count") val myfolderCount: Long,
        @Json(name = "print_count") val printCount: Long,
        @Json(name = "referred_count") val referredCount: Long,
        @Json(name = "tsukurepo_count") val tsukurepoCount: Long,
        @Json(name = "date") val date: ZonedDateTime,
        @Json(name = "pv") val pv: Long
    )
}
