/*
 * Forwards Timber log lines to Crashlytics with a file:line tag taken from the call stack.
 * Throwables are recorded as non-fatal exceptions only at ERROR priority or higher.
 */
package com.torvera.android.activities.logs.crashlytics

import android.util.Log

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    private val callerInfo: String
        get() {
            val stackTrace = Throwable().stackTrace
            // Returns an empty tag when the stack has fewer than seven frames, so reading the
            // frame at index 6 cannot go out of bounds.
            if (stackTrace.size < 7) return ""

            val logCallerInfo = stackTrace[6]
            return String.format("${logCallerInfo.fileName}:${logCallerInfo.lineNumber}")
        }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Firebase.crashlytics.apply {
            log("$message ($callerInfo)")
            if (priority >= Log.ERROR) t?.let { recordException(it) }
        }
    }
}
