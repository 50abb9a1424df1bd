package com.torvera.android.activities.fragments

import com.torvera.android.activities.rx.observables.ListViewEventObservable
import com.torvera.android.activities.rx.observables.OnListViewScrollEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DailyAccessRankingDatesTest {

    /** The date dialog offers the start day and then one calendar day back per entry, across a month's end. */
    @Test
    fun generateNumberOfDate_stepsBackOneDayPerEntry() {
        val start = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 2, 9, 30, 0) }.time

        val dates = DailyAccessRankingFragment.TargetDate.generateNumberOfDate(start, 3, "yyyy-MM-dd")

        assertEquals(listOf("2024-03-02", "2024-03-01", "2024-02-29"), dates.map { it.toString() })
        assertEquals(start, dates[0].date)
        assertTrue(DailyAccessRankingFragment.TargetDate.generateNumberOfDate(start, 0, "yyyy-MM-dd").isEmpty())
    }

    /** Auto-loading asks for the next page only once the last row is visible. */
    @Test
    fun isScrolledToBottom_onlyWhenTheLastRowIsVisible() {
        assertFalse(ListViewEventObservable.isScrolledToBottom(OnListViewScrollEvent(null, 39, 10, 50)))
        assertTrue(ListViewEventObservable.isScrolledToBottom(OnListViewScrollEvent(null, 40, 10, 50)))
    }
}
