package com.torvera.android.activities.ui.components.tools

/**
 * Reports whether the Espresso class can be loaded, which is a sign of an instrumented test run,
 * and caches that answer after the first check.
 */
object EspressoChecker {

    private var _isRunning: Boolean? = null

    /**
     * The getter is synchronized, so concurrent first calls do not repeat the class lookup.
     */
    @get:Synchronized
    val isRunningTest: Boolean
        get() {
            if (_isRunning == null) {
                _isRunning = try {
                    Class.forName("androidx.test.espresso.Espresso")
                    true
                } catch (e: Exception) {
                    false
                }
            }
            return _isRunning ?: false
        }
}
