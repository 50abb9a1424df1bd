/*
 * Models where a navigation request leads as a sealed set of cases, so a `when` over a Destination
 * can be exhaustive: an outgoing or activity intent, a dialog with an optional tag, or a fragment
 * with transition, back-stack and animation settings.
 */
package com.torvera.android.activities.ui.navigation

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

sealed interface Destination {

    data class OutgoingDestination(val intent: Intent) : Destination

    data class DialogFragmentDestination(
        val dialogFragment: DialogFragment,
        val tag: String?,
    ) : Destination

    data class ActivityDestination(
        val intent: Intent,
    ) : Destination

    data class FragmentDestination(
        val fragment: Fragment,
        val fragmentTransition: Int,
        val addToBackStack: Boolean,
        val tagInfo: TagInfo? = null,
        val customAnimations: CustomAnimations?,
    ) : Destination {
        /**
         * Pairs a fragment tag with an isResume flag; tagInfo defaults to null, so a fragment
         * destination carries no tag unless one is passed.
         */
        data class TagInfo(val tag: String, val isResume: Boolean)

        data class CustomAnimations(
            val enter: Int,
            val exit: Int,
            val popEnter: Int,
            val popExit: Int,
        )
    }
}
