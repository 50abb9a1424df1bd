/*
 * Wraps a Fragment or an Intent in the matching Destination subclass.
 */
@file:JvmName("DestinationKt")

package com.torvera.android.activities.navigation

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * DialogFragment is checked first because it is also a Fragment.
 */
fun Fragment.toDestination(): Destination =
    when (this) {
        is DialogFragment -> Destination.DialogFragmentDestination(this)
        else -> Destination.FragmentDestination(this)
    }

fun Intent.toDestination(): Destination =
    Destination.ActivityDestination(this)
