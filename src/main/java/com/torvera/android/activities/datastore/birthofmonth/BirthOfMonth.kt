/*
 * Pairs a stored month with the year it first counts from; isFirstYear checks whether now falls in
 * that year.
 */
package com.torvera.android.activities.datastore.birthofmonth

import java.time.Month
import java.time.Year
import java.time.ZonedDateTime

data class BirthOfMonth(
    val month: Month,
    val firstYear: Year,
) {
    fun isFirstYear(now: ZonedDateTime) = firstYear.value == now.year

}
