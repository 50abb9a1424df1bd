/*
 * Provides the navigation controller for a fragment activity by delegating to the
 * NavigationActivityModule singleton, and throws instead of returning null.
 */
package com.torvera.android.activities.ui.navigation.di;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.ui.navigation.NavigationController;

import dagger.internal.Preconditions;

public final class NavigationActivityModule_ProvideNavigationControllerFactory {
  public static NavigationController provideNavigationController(FragmentActivity activity) {
    NavigationController instance = NavigationActivityModule.INSTANCE.provideNavigationController(activity);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
