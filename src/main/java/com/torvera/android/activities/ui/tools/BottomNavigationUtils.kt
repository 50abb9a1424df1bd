/*
 * Shows or hides the bottom navigation view of the app's base activity. It acts only when the
 * activity is a TorveraBaseActivity and the view sits in a CoordinatorLayout.
 */
package com.torvera.android.activities.ui.tools

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.app.TorveraBaseActivity
import timber.log.Timber

object BottomNavigationUtils {
    @JvmStatic
    fun setBottomNavigationVisibility(activity: FragmentActivity?, visible: Boolean) {
        // A null activity is logged as a warning and ignored rather than thrown.
        if (activity == null) {
            Timber.w("Target activity is null")
            return
        }

        if (activity !is TorveraBaseActivity) return

        val bottomNav = activity.findViewById<View>(R.id.bottom_navigation)
        val lp = bottomNav?.layoutParams
        // A missing view or layout params of another type leave visibility unchanged.
        if (lp is CoordinatorLayout.LayoutParams) {
            if (visible) {
                bottomNav?.visibility = View.VISIBLE
            } else {
                bottomNav?.visibility = View.GONE
            }
        }
    }
}
