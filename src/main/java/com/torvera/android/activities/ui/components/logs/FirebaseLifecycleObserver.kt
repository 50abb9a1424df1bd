package com.torvera.android.activities.ui.components.logs

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import yk.r_2

/**
 * Logs a screen_view event on every resume, so coming back to a screen counts as another view.
 */
class FirebaseLifecycleObserver(private val analytics: FirebaseAnalytics) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            val fragmentName = owner.javaClass.simpleName
            // The screen name comes from r_2.M applied to "Fragment" and the class name, while the
            // screen class keeps the bare simple name.
            param(FirebaseAnalytics.Param.SCREEN_NAME, r_2.M("Fragment", fragmentName))
            param(FirebaseAnalytics.Param.SCREEN_CLASS, fragmentName)
        }
    }
}
