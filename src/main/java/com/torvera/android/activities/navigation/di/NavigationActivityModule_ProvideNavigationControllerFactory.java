/*
 * Supplies a NavigationController for an activity: each get fetches the FragmentActivity from its
 * provider and passes it to NavigationActivityModule.INSTANCE.
 */
package com.torvera.android.activities.navigation.di;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.navigation.NavigationController;

import java.util.Objects;

import javax.inject.Provider;

public final class NavigationActivityModule_ProvideNavigationControllerFactory implements Provider<NavigationController> {
  private final Provider<FragmentActivity> activityProvider;

  public NavigationActivityModule_ProvideNavigationControllerFactory(
      Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NavigationController get() {
    return provideNavigationController(activityProvider.get());
  }

  public static NavigationController provideNavigationController(FragmentActivity activity) {
    NavigationController navigationController = NavigationActivityModule.INSTANCE.provideNavigationController(activity);
    // A null controller from the module fails here with a NullPointerException rather than
    // reaching the injection site.
    Objects.requireNonNull(navigationController, "Cannot return null from a non-@Nullable @Provides method");
    return navigationController;
  }
}
