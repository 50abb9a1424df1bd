/*
 * Supplies a NavigationController by reading a root-activity controller and an optional
 * test-activity controller from their providers. Both values go to
 * ActivityModule.Companion.provideNavigationController, which makes the choice. The static method
 * can also be called directly with ready values. Both routes reject a null result.
 */
package com.torvera.android.activities.navigation.di;

import com.torvera.android.activities.navigation.NavigationController;

import java.util.Objects;
import java.util.Optional;

import javax.inject.Provider;

public final class ActivityModule_Companion_ProvideNavigationControllerFactory implements Provider<NavigationController> {
  private final Provider<NavigationController> rootActivityNavigationControllerProvider;

  private final Provider<Optional<NavigationController>> testActivityNavigationControllerProvider;

  public ActivityModule_Companion_ProvideNavigationControllerFactory(
      Provider<NavigationController> rootActivityNavigationControllerProvider,
      Provider<Optional<NavigationController>> testActivityNavigationControllerProvider) {
    this.rootActivityNavigationControllerProvider = rootActivityNavigationControllerProvider;
    this.testActivityNavigationControllerProvider = testActivityNavigationControllerProvider;
  }

  @Override
  public NavigationController get() {
    // Both providers are read on every call; any caching or scoping is left to the providers and
    // the injection setup.
    return provideNavigationController(rootActivityNavigationControllerProvider.get(), testActivityNavigationControllerProvider.get());
  }

  public static NavigationController provideNavigationController(
      NavigationController rootActivityNavigationController,
      Optional<NavigationController> testActivityNavigationController) {
    NavigationController navigationController = ActivityModule.Companion.provideNavigationController(rootActivityNavigationController, testActivityNavigationController);
    // Enforces the non-null contract of the provided controller, turning a null result into a
    // NullPointerException with this message.
    Objects.requireNonNull(navigationController, "Cannot return null from a non-@Nullable @Provides method");
    return navigationController;
  }
}
