/*
 * Declares the interactor the splash screen flow uses: it picks an event to show for a user
 * status, time and device type, records the shown event, and exposes and clears the intent meant
 * for after login.
 */
package com.torvera.android.activities.splash.viper

import android.content.Intent

import com.torvera.android.activities.datastore.splashscreen.SplashScreenEvent
import com.torvera.android.activities.datastore.splashscreen.UserStatus

import java.time.LocalDateTime

interface SplashScreenContract {
    interface Interactor {
        val afterLoginIntent: Intent

        fun fetchAvailableSplashScreenEventAtTime(
            lastUserStatus: UserStatus,
            time: LocalDateTime,
            isTablet: Boolean,
        ): SplashScreenEvent?

        fun saveLastDisplayedEvent(identifier: String, time: LocalDateTime)
        fun clearAfterLoginIntent()
    }
}
