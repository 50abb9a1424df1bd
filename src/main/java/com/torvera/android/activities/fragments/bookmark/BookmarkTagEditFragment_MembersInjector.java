/*
 * Static setters that store a TorveraAccount, an ApiClient and a TorveraBus in fields of an
 * existing BookmarkTagEditFragment. Each call is an independent single-field assignment, so their
 * order does not matter.
 */
package com.torvera.android.activities.fragments.bookmark;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.tools.TorveraBus;

public final class BookmarkTagEditFragment_MembersInjector {
  public static void injectTorveraAccount(BookmarkTagEditFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectApiClient(BookmarkTagEditFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectBus(BookmarkTagEditFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }
}
