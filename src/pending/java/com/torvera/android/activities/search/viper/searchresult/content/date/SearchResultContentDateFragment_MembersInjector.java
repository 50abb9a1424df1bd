/*
 * Static helpers that assign the routing and the view-model factory directly into fields of a
 * SearchResultContentDateFragment. Each call overwrites any earlier value, and the two calls can
 * run in either order.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date;

public final class SearchResultContentDateFragment_MembersInjector {
  public static void injectRouting(SearchResultContentDateFragment instance,
      SearchResultContentDateContract.Routing routing) {
    instance.routing = routing;
  }

  public static void injectViewModelFactory(SearchResultContentDateFragment instance,
      SearchResultContentDateViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
