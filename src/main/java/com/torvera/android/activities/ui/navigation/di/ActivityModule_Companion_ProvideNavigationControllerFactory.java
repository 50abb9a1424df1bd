/*
 * Provides the navigation controller by passing both the given controller and the optional one to
 * the ActivityModule companion, and throws instead of returning a null result.
 */
package com.torvera.android.activities.ui.navigation.di;

import com.torvera.android.activities.ui.navigation.NavigationController;

import dagger.internal.Preconditions;

import java.util.Optional;

public final class ActivityModule_Companion_ProvideNavigationControllerFactory {
  public static NavigationController provideNavigationController(
      NavigationController navigationController, Optional<NavigationController> buildNavigator) {
    NavigationController instance = ActivityModule.Companion.provideNavigationController(navigationController, buildNavigator);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
