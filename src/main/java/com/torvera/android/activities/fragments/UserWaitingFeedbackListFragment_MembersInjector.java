/*
 * Static setters that each store one dependency (an ApiClient, an AppDestinationFactory or a
 * TorveraBus) in a field of an existing UserWaitingFeedbackListFragment. Each method writes a
 * different field, so the calls can come in any order.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.tools.TorveraBus;

public final class UserWaitingFeedbackListFragment_MembersInjector {
  public static void injectApiClient(UserWaitingFeedbackListFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppDestinationFactory(UserWaitingFeedbackListFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectBus(UserWaitingFeedbackListFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }
}
