/*
 * Static setters that copy each dependency into the matching field of a
 * BookmarkTagSelectionActivity. Those fields must be reachable from this package, and each setter
 * overwrites any value already there.
 */
package com.torvera.android.activities.activities;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.tools.TorveraBus;

public final class BookmarkTagSelectionActivity_MembersInjector {
  public static void injectApiClient(BookmarkTagSelectionActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectBus(BookmarkTagSelectionActivity instance, TorveraBus bus) {
    instance.bus = bus;
  }

  public static void injectTorveraAccount(BookmarkTagSelectionActivity instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
