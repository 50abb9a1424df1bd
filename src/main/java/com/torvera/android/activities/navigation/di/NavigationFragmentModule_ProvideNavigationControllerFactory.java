/*
 * Supplies a NavigationController for a fragment: each get fetches the Fragment from its provider
 * and passes it to NavigationFragmentModule.INSTANCE.
 */
package com.torvera.android.activities.navigation.di;

import androidx.fragment.app.Fragment;

import com.torvera.android.activities.navigation.NavigationController;

import java.util.Objects;

import javax.inject.Provider;

public final class NavigationFragmentModule_ProvideNavigationControllerFactory implements Provider<NavigationController> {
  private final Provider<Fragment> fragmentProvider;

  public NavigationFragmentModule_ProvideNavigationControllerFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavigationController get() {
    return provideNavigationController(fragmentProvider.get());
  }

  public static NavigationController provideNavigationController(Fragment fragment) {
    NavigationController navigationController = NavigationFragmentModule.INSTANCE.provideNavigationController(fragment);
    // A null controller from the module fails here with a NullPointerException rather than
    // reaching the injection site.
    Objects.requireNonNull(navigationController, "Cannot return null from a non-@Nullable @Provides method");
    return navigationController;
  }
}
