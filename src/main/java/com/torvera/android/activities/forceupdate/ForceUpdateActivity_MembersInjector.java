/*
 * Static setters that assign the ViewModel factory and the routing straight to package-visible
 * fields of a ForceUpdateActivity, with no checks.
 */
package com.torvera.android.activities.forceupdate;

public final class ForceUpdateActivity_MembersInjector {
  public static void injectViewModelFactory(ForceUpdateActivity instance,
      ForceUpdateViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouting(ForceUpdateActivity instance, ForceUpdateContract.Routing routing) {
    instance.routing = routing;
  }
}
