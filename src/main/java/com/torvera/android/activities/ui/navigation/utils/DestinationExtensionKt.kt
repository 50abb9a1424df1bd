/*
 * Copies a fragment destination with a resume tag built from the fragment's class name.
 */
package com.torvera.android.activities.ui.navigation.utils

import com.torvera.android.activities.ui.navigation.Destination.FragmentDestination

fun FragmentDestination.resumeFragmentWithTag(tag: String): FragmentDestination {
    // Class HomeFragment with tag "a" gives "HomeFragment-a".
    val fragmentTag = fragment::class.simpleName + "-" + tag
    return copy(tagInfo = FragmentDestination.TagInfo(tag = fragmentTag, isResume = true))
}
