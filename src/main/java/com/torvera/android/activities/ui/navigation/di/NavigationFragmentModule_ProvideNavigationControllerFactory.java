/*
 * Provides the navigation controller for a fragment by delegating to the NavigationFragmentModule
 * singleton, and throws instead of returning null.
 */
package com.torvera.android.activities.ui.navigation.di;

import androidx.fragment.app.Fragment;

import com.torvera.android.activities.ui.navigation.NavigationController;

import dagger.internal.Preconditions;

public final class NavigationFragmentModule_ProvideNavigationControllerFactory {
  public static NavigationController provideNavigationController(Fragment fragment) {
    NavigationController instance = NavigationFragmentModule.INSTANCE.provideNavigationController(fragment);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
