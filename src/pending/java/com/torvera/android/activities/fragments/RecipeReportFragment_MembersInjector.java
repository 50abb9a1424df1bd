package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiClient;

/**
 * Assigns the given ApiClient straight to the public apiClient field of a RecipeReportFragment
 * instance.
 */
public final class RecipeReportFragment_MembersInjector {
  public static void injectApiClient(RecipeReportFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
