/*
 * Checks DisplayRotationManager on a 360dp-wide phone and a 768dp-wide tablet set by Robolectric
 * qualifiers. After the orientation is fixed, then locked and unlocked, the phone ends in portrait
 * and the tablet in unspecified.
 */
package com.torvera.android.activities.tools

import android.app.Activity
import android.content.pm.ActivityInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each test builds its own activity under its own screen qualifiers, so neither test's orientation
 * carries over to the other.
 */
@RunWith(RobolectricTestRunner::class)
class DisplayRotationManagerTest {
    /**
     * Builds a plain activity and runs setup, so it is created, started and resumed before its
     * orientation is read.
     */
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun phoneScreenIsFixedToPortraitAndADialogUnlockKeepsIt() {
        val activity = activity()
        DisplayRotationManager.fixOrientationToPortraitIfLargerThanBorder(activity)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        DisplayRotationManager.lockRotation(activity)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.requestedOrientation)
        // Unlocking brings back the portrait fix rather than clearing the orientation.
        DisplayRotationManager.unlockRotation(activity)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    @Config(qualifiers = "w768dp-h1024dp")
    fun tabletScreenStaysFreeToRotateAfterADialogUnlock() {
        val activity = activity()
        DisplayRotationManager.fixOrientationToPortraitIfLargerThanBorder(activity)
        // On the wider screen no fix is applied, so the orientation stays at its default.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)

        DisplayRotationManager.lockRotation(activity)
        DisplayRotationManager.unlockRotation(activity)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }
}
