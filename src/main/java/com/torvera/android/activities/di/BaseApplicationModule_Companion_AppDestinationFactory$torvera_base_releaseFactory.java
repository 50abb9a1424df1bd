package com.torvera.android.activities.di;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

import dagger.internal.Preconditions;

public final class BaseApplicationModule_Companion_AppDestinationFactory$torvera_base_releaseFactory {
  /**
   * Forwards all three arguments unchanged to BaseApplicationModule.Companion, checks the result
   * is not null, then returns that same instance to the caller.
   */
  public static AppDestinationFactory AppDestinationFactory$torvera_base_release(
      TorveraAccount torveraAccount, LoginTokensDataStore loginTokensDataStore,
      ServerSettings serverSettings) {
    AppDestinationFactory factory = BaseApplicationModule.Companion.AppDestinationFactory$torvera_base_release(torveraAccount, loginTokensDataStore, serverSettings);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
