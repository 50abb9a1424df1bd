/*
 * Toggles the app's bottom navigation between VISIBLE and GONE, so hiding it also removes it from
 * layout. It never throws for a missing view; each check that fails simply ends the call.
 */
package com.torvera.android.activities.ui.components.tools

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity
import timber.log.Timber

object BottomNavigationUtils {

    /**
     * Null activities are logged and ignored. Only a TorveraBaseActivity whose bottom_navigation
     * has CoordinatorLayout params is changed; anything else does nothing.
     */
    @JvmStatic
    fun setBottomNavigationVisibility(activity: FragmentActivity?, visible: Boolean) {
        if (activity == null) {
            Timber.w("Target activity is null")
            return
        }
        if (activity is TorveraBaseActivity) {
            val bottomNavigationView = activity.findViewById<View?>(R.id.bottom_navigation)
            // The type check on layoutParams limits the change to a bottom_navigation placed
            // directly under a CoordinatorLayout. If no view has that id in this activity, nothing
            // changes.
            if (bottomNavigationView != null && bottomNavigationView.layoutParams is CoordinatorLayout.LayoutParams) {
                if (visible) {
                    bottomNavigationView.visibility = View.VISIBLE
                } else {
                    bottomNavigationView.visibility = View.GONE
                }
            }
        }
    }
}
