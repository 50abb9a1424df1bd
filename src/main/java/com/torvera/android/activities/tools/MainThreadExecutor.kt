package com.torvera.android.activities.tools

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor

/**
 * Runs each command on the main thread.
 */
class MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }

    /** Runs [command] on the main thread if [fragment] is still added then; otherwise drops it. */
    fun execute(fragment: Fragment, command: Runnable) {
        handler.post { if (fragment.isAdded) command.run() }
    }
}
