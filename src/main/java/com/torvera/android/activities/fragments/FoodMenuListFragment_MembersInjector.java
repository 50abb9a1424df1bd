/*
 * Static helpers that each store one dependency into the matching package-visible @Inject field of
 * FoodMenuListFragment. The calls are independent and may run in any order. A repeated call
 * overwrites the field, and null is stored unchanged. viewModel gets no helper because it is
 * obtained in onCreateView.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.ui.navigation.CardUrlRouting;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class FoodMenuListFragment_MembersInjector {
  public static void injectCardUrlRouting(FoodMenuListFragment instance,
      CardUrlRouting cardUrlRouting) {
    instance.cardUrlRouting = cardUrlRouting;
  }

  public static void injectApiClient(FoodMenuListFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppDestinationFactory(FoodMenuListFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
