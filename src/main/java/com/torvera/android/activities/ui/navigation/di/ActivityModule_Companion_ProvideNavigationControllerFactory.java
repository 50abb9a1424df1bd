package com.torvera.android.activities.ui.navigation.di;

import com.torvera.android.activities.ui.navigation.NavigationController;

import checks.NullChecks;

import java.util.Optional;

import factory.DaggerFactory;

public final class ActivityModule_Companion_ProvideNavigationControllerFactory implements DaggerFactory {
  /**
   * Both arguments go to the companion module unchanged. The result passes a null check before it
   * is returned.
   */
  public static NavigationController provideNavigationController(
      NavigationController navigationController, Optional<NavigationController> buildNavigator) {
    NavigationController instance = ActivityModule.Companion.provideNavigationController(navigationController, buildNavigator);
    NullChecks.checkNotNullFromProvides(instance);
    return instance;
  }
}
