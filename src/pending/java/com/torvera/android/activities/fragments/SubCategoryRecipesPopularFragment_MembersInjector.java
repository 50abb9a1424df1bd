package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;

/**
 * Sets torveraAccount directly, so that field must stay non-private.
 */
public final class SubCategoryRecipesPopularFragment_MembersInjector {
  public static void injectTorveraAccount(SubCategoryRecipesPopularFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
