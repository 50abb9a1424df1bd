package com.torvera.android.activities.ui.navigation

import androidx.fragment.app.FragmentManager

/**
 * Returns the child manager of the primary navigation fragment when that fragment is added,
 * otherwise the given manager.
 */
internal fun getPrimaryNavigationFragmentManager(fragmentManager: FragmentManager) : FragmentManager {
    val parent = fragmentManager.primaryNavigationFragment
    // Only one level is descended; a primary fragment set inside the child manager is not
    // followed.
    return if (parent?.isAdded == true) {
        parent.childFragmentManager
    } else {
        fragmentManager
    }
}
