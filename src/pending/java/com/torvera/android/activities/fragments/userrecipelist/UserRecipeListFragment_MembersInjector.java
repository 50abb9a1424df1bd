/*
 * Static helpers that set a UserRecipeListFragment's apiClient and torveraAccount fields directly;
 * each call writes one field, with no check on either argument.
 */
package com.torvera.android.activities.fragments.userrecipelist;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;

public final class UserRecipeListFragment_MembersInjector {
  public static void injectApiClient(UserRecipeListFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectTorveraAccount(UserRecipeListFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
