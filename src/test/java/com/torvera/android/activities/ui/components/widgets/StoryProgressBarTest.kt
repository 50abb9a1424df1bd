/*
 * Exercises the fallback StoryProgressBar uses when the animator duration scale is zero. Instead
 * of animating, it advances its segments through timed posts to the main looper, which the tests
 * drive with Robolectric's paused looper. Each test builds a plain activity, turns animations off
 * through Settings.Global, attaches a three-segment bar and then advances virtual time.
 */
package com.torvera.android.activities.ui.components.widgets

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** With the system's animations off, the bar steps through its segments by delayed posts, filling each in turn. */
@RunWith(RobolectricTestRunner::class)
class StoryProgressBarTest {

    @Test
    fun withoutAnimationsTheSegmentsFillStepByStep() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val bar = StoryProgressBar(activity).apply { progressCount = 3 }
        activity.setContentView(bar)

        bar.start()
        // Trace: after 3 s one segment is done, so currentPosition is 1. Another 6 s finishes the
        // remaining two, which leaves the position at 3, equal to progressCount, and the bar
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(1, bar.currentPosition)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000))
        assertEquals(3, bar.currentPosition)
        assertFalse(bar.isProgressIsRunning)
    }

    @Test
    fun withoutAnimationsTheStepsFollowTheLastNextPreviousOrPause() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val bar = StoryProgressBar(activity).apply { progressCount = 3 }
        activity.setContentView(bar)
        val shown = mutableListOf<Int>()
        // Records each position the bar reports, so the list keeps the order of the steps.
        bar.onProgressChanged = { shown += it }
        val looper = shadowOf(Looper.getMainLooper())

        bar.start()
        looper.idleFor(Duration.ofMillis(1500))
        bar.next()
        looper.idle()
        bar.previous()
        looper.idle()
        bar.pause()
        looper.idleFor(Duration.ofMillis(9000))
        // Trace: start reports 0, next reports 1 and previous reports 0. The pause then holds the
        // bar for 9 s with no new report.
        assertEquals(listOf(0, 1, 0), shown)

        bar.resume()
        looper.idleFor(Duration.ofMillis(9000))
        // resume continues from 0 and reports 1 and then 2. The bar ends at position 3 and is no
        // longer running.
        assertEquals(listOf(0, 1, 0, 1, 2), shown)
        assertEquals(3, bar.currentPosition)
        assertFalse(bar.isProgressIsRunning)
    }
}
