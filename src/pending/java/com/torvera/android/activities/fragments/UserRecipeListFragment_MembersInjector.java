/*
 * Static helpers that each assign one dependency to a public @Inject field of
 * UserRecipeListFragment: apiClient, torveraAccount or bus. Nothing is checked, and bus must be
 * set before onCreateView registers on it.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.tools.TorveraBus;

public final class UserRecipeListFragment_MembersInjector {
  public static void injectApiClient(UserRecipeListFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectTorveraAccount(UserRecipeListFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectBus(UserRecipeListFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }
}
