/*
 * An injected Otto event bus that accepts calls from any thread and routes each post through a
 * main-thread executor.
 */
package com.torvera.android.activities.tools

import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class TorveraBus @Inject constructor() : Bus(ThreadEnforcer.ANY) {
    private companion object {
        private val EXECUTOR = MainThreadExecutor()
    }

    /**
     * Otto throws IllegalArgumentException when an object that is not registered is unregistered.
     * This logs it instead of crashing.
     */
    override fun unregister(`object`: Any?) {
        try {
            super.unregister(`object`)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "duplicate unregister")
        }
    }

    // Events are always delivered on the main thread.
    override fun post(`object`: Any?) {
        EXECUTOR.execute { super.post(`object`) }
    }
}
