/*
 * Detects once whether the Espresso class is on the classpath and caches the answer for the life
 * of the process.
 */
package com.torvera.android.activities.ui.tools

object EspressoChecker {
    private var _isRunning: Boolean? = null

    /**
     * Synchronized so that concurrent first calls do not run the class lookup twice.
     */
    @Synchronized
    fun isRunningTest(): Boolean {
        if (_isRunning == null) {
            _isRunning = try {
                Class.forName("androidx.test.espresso.Espresso")
                true
            } catch (_: Exception) {
                false
            }
        }
        return _isRunning ?: false
    }
}
