/*
 * Extension builders wrap a dialog fragment, a fragment or an intent in the matching Destination
 * case and fill in common defaults. The same Intent can become an outgoing or an activity
 * destination, depending on which builder is called. The JvmName lets Java callers reach these
 * builders as static DestinationKt methods.
 */
@file:JvmName("DestinationKt")

package com.torvera.android.activities.ui.navigation

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

fun DialogFragment.toDestination(tag: String? = null) =
    Destination.DialogFragmentDestination(
        dialogFragment = this,
        tag = tag,
    )

fun Intent.toOutgoingDestination() =
    Destination.OutgoingDestination(
        intent = this,
    )

/**
 * Defaults to the open transition, with back-stack on and no custom animations; tagInfo is never
 * set here, so it stays null.
 */
fun Fragment.toDestination(
    fragmentTransition: Int = FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
    addToBackStack: Boolean = true,
    customAnimations: Destination.FragmentDestination.CustomAnimations? = null,
) =
    Destination.FragmentDestination(
        fragment = this,
        fragmentTransition = fragmentTransition,
        addToBackStack = addToBackStack,
        customAnimations = customAnimations,
    )

fun Intent.toDestination() =
    Destination.ActivityDestination(
        intent = this,
    )
