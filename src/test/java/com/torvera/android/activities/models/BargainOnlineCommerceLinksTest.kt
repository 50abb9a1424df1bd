/*
 * Builds BargainOnlineCommerceLinks from JSON parsed by GsonHolder.GSON_ISO_8601, with the end
 * time set a given number of days from now, and checks the label in each case. The hour argument
 * puts the end early or late in that day, which shows that the count follows calendar days and not
 * the hours left.
 */
package com.torvera.android.activities.models

import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.BargainOnlineCommerceLinksEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

/** The label of a shop's online-shop link: the days left, counted in whole calendar days from today. */
class BargainOnlineCommerceLinksTest {
    private fun endingInDays(days: Int?, hour: Int = 23): BargainOnlineCommerceLinks {
        // When days is null, ended is written as JSON null.
        val ended = days?.let {
            // Adds the days to today and then sets the hour, keeping the current minutes and
            // seconds; for example, 3 and hour 0 end at hour 0 three days ahead, fewer than 72
            // hours from now.
            val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, it); set(Calendar.HOUR_OF_DAY, hour) }
            "\"${SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(end.time)}\""
        } ?: "null"
        // The formatted time is quoted so that it is a JSON string, and the Z pattern adds the
        // zone offset the ISO-8601 parser reads.
        return BargainOnlineCommerceLinks(GsonHolder.GSON_ISO_8601.fromJson("""{"id":1,"ended":$ended}""",
            BargainOnlineCommerceLinksEntity::class.java))
    }

    @Test
    fun theLabelCountsWholeDaysLeftUpToAWeek() {
        // Zero days at hour 0, which may already be past, gets the same label as one day at hour
        // 23.
        assertEquals("本日まで", endingInDays(0, hour = 0).label)
        assertEquals("本日まで", endingInDays(1).label)
        // Although fewer than three full days of hours are left, the label still counts three.
        assertEquals("あと3日", endingInDays(3, hour = 0).label)
        assertEquals("あと7日", endingInDays(7).label)
        // Eight days, a past day and a null end all give an empty label; seven is the last count
        // that gets one.
        assertEquals("", endingInDays(8).label)
        assertEquals("", endingInDays(-1).label)
        assertEquals("", endingInDays(null).label)
    }
}
