package com.torvera.android.activities.ui.components.logs

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

/**
 * Logs a screen_view event on every resume, so coming back to a screen counts as another view.
 */
class FirebaseLifecycleObserver(private val analytics: FirebaseAnalytics) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            val fragmentName = owner.javaClass.simpleName
            // The screen name drops a trailing "Fragment" from the class name, while the
            // screen class keeps the bare simple name.
            param(FirebaseAnalytics.Param.SCREEN_NAME, fragmentName.removeSuffix("Fragment"))
            param(FirebaseAnalytics.Param.SCREEN_CLASS, fragmentName)
        }
    }
}
