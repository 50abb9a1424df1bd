/*
 * Static setters that store a TorveraAccount, an ApiClient and a TorveraBus in fields of an
 * existing BookmarkRootCategoriesFragment. Each writes only its own field, so the three calls are
 * independent and may come in any order.
 */
package com.torvera.android.activities.fragments.bookmark;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.tools.TorveraBus;

public final class BookmarkRootCategoriesFragment_MembersInjector {
  public static void injectTorveraAccount(BookmarkRootCategoriesFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectApiClient(BookmarkRootCategoriesFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectBus(BookmarkRootCategoriesFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }
}
