/*
 * Static setters that assign a Walkthrough202204Activity's routing and view-model factory
 * provider, one field per call with no checks.
 */
package com.torvera.android.activities.viper.walkthrough202204;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class Walkthrough202204Activity_MembersInjector {
  public static void injectRouting(Walkthrough202204Activity instance,
      Walkthrough202204Contract.Routing routing) {
    instance.routing = routing;
  }

  /**
   * The provider's type parameter is Walkthrough202204ViewModel, so only a provider for that view
   * model can be passed.
   */
  public static void injectViewModelFactoryProvider(Walkthrough202204Activity instance,
      ViewModelFactoryProvider<Walkthrough202204ViewModel> viewModelFactoryProvider) {
    instance.viewModelFactoryProvider = viewModelFactoryProvider;
  }
}
