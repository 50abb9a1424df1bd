/*
 * Static helpers that write an ApiClient or an AppDestinationFactory directly into a fragment's
 * package-visible fields, so the fragment must declare those fields non-private.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class HonorRecipeListFragment_MembersInjector {
  public static void injectApiClient(HonorRecipeListFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppDestinationFactory(HonorRecipeListFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
