/*
 * Static setter that assigns the ApiClient directly to the fragment's package-visible field, with
 * no checks.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiClient;

public final class DailyAccessRankingContainerFragment_MembersInjector {
  public static void injectApiClient(DailyAccessRankingContainerFragment instance,
      ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
