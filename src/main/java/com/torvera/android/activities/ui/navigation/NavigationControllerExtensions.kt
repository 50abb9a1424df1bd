/*
 * Builds a NavigationController for a fragment or an activity from its host activity, its fragment
 * managers, itself and a source name cut from its class name, and reads a referrer string from a
 * Bundle.
 */
package com.torvera.android.activities.ui.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.getNavigationController(): NavigationController {
    val className = this::class.simpleName
    // For example RecipeFragment gives Recipe, while an anonymous class has no simple name, so the
    // source name is null.
    val sourceName = className?.removeSuffix("Fragment")
    return NavigationController(requireActivity(), requireActivity().supportFragmentManager, childFragmentManager, this, sourceName)
}

fun Bundle.getNavigationReferrer(): String? {
    return this.getString("navigation_controller_referrer")
}

fun FragmentActivity.getNavigationController(): NavigationController {
    val className = this::class.simpleName
    val sourceName = className?.removeSuffix("Activity")
    // An activity has no child fragment manager, so null is passed in that slot.
    return NavigationController(this, this.supportFragmentManager, null, this, sourceName)
}

/**
 * Each read builds a new controller, and JvmName keeps this getter from clashing with the function
 * of the same JVM signature.
 */
val Fragment.navigationController: NavigationController
    @JvmName("navigationControllerOf") get() = getNavigationController()

val FragmentActivity.navigationController: NavigationController
    @JvmName("navigationControllerOf") get() = getNavigationController()
