package com.torvera.android.activities.infra.utils

import android.app.PendingIntent
import android.os.Build

/**
 * A compatibility class for [PendingIntent] and its const.
 */
object PendingIntentCompat {

    /**
     * 0 for Android 11 or lower, [PendingIntent.FLAG_MUTABLE] for Android 12+
     */
    fun flagMutable() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later, a PendingIntent needs an explicit mutability flag or
            // creation throws.
            PendingIntent.FLAG_MUTABLE
        } else {
            // Zero leaves other flags unchanged when OR-ed in, so callers can combine it on any
            // version.
            0
        }

    /**
     * 0 for Android 11 or lower, [PendingIntent.FLAG_IMMUTABLE] for Android 12+
     */
    fun flagImmutable() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }

    /**
     * Get mutable flags after Android 12. This is works whether Android version.
     */
    fun withFlagMutable(flagsToAppend: Int) = flagsToAppend or flagMutable()

    /**
     * Get immutable flags after Android 12. This is works whether Android version.
     */
    fun withFlagImmutable(flagsToAppend: Int) = flagsToAppend or flagImmutable()
}
