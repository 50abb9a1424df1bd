/*
 * A sealed set of navigation targets, each wrapping what is needed to show it: a Fragment, a
 * DialogFragment or an Activity Intent.
 */
package com.torvera.android.activities.navigation

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

sealed class Destination {
    class FragmentDestination(val fragment: Fragment) : Destination()
    class DialogFragmentDestination(val dialogFragment: DialogFragment) : Destination()
    class ActivityDestination(val intent: Intent) : Destination()
}
