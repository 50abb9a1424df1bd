/*
 * Provides a navigation controller for a Fragment by delegating to the fragment's own
 * getNavigationController extension.
 */
package com.torvera.android.activities.ui.navigation.di

import androidx.fragment.app.Fragment

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.getNavigationController

object NavigationFragmentModule {

    fun provideNavigationController(fragment: Fragment): NavigationController = fragment.getNavigationController()
}
