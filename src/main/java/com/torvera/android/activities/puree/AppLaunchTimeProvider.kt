/*
 * Stores the launch instant once: repeated initialize calls only log a warning, keeping the first
 * time.
 */
package com.torvera.android.activities.puree

import java.time.Instant
import timber.log.Timber

object AppLaunchTimeProvider {
    private lateinit var launchedAt: Instant

    fun initialize() {
        if (::launchedAt.isInitialized) {
            Timber.w(RuntimeException("AppLaunchTimeProvider has already been initialized"))
        } else {
            launchedAt = Instant.now()
        }
    }

    /**
     * Throws if called before initialize.
     */
    fun fetchLaunchTime(): Instant = launchedAt
}
