/*
 * Writes a verbose Timber line for each lifecycle callback of the observed owner. Each line is the
 * owner's simple class name, a space, and the callback name.
 */
package com.torvera.android.activities.ui.components.logs

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

class TimberLogLifecycleObserver : DefaultLifecycleObserver {

    /**
     * Every override goes through this helper, so the format and priority are set in one place.
     */
    private fun log(currentFragment: LifecycleOwner, message: String) {
        // Priority 2 is verbose
        Timber.log(2, currentFragment.javaClass.simpleName + " " + message)
    }

    override fun onCreate(owner: LifecycleOwner) {
        log(owner, "onCreate")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        log(owner, "onDestroy")
    }

    override fun onPause(owner: LifecycleOwner) {
        log(owner, "onPause")
    }

    override fun onResume(owner: LifecycleOwner) {
        log(owner, "onResume")
    }

    override fun onStart(owner: LifecycleOwner) {
        log(owner, "onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        log(owner, "onStop")
    }
}
