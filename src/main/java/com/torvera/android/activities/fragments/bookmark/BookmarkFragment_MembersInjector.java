/*
 * Static setters that store ServerSettings, a TorveraAccount and a RegistrationDialogFactory in
 * fields of an existing BookmarkFragment. Each method writes its own field, so they can run in any
 * order. Until a given setter runs, the fragment sees whatever that field held before.
 */
package com.torvera.android.activities.fragments.bookmark;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.settings.ServerSettings;

public final class BookmarkFragment_MembersInjector {
  public static void injectServerSettings(BookmarkFragment instance, ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectTorveraAccount(BookmarkFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectRegistrationDialogFactory(BookmarkFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }
}
