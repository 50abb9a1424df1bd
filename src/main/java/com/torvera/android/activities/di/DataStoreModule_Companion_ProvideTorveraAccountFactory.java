/*
 * Supplies the TorveraAccount binding by handing the concrete impl and an Optional override to
 * DataStoreModule.Companion, which returns the account to use, and throwing if that account is
 * null.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.TorveraAccountImpl;

import dagger.internal.Preconditions;

import java.util.Optional;



public final class DataStoreModule_Companion_ProvideTorveraAccountFactory {
  /**
   * Despite its name, loginTokensDataStore holds an Optional TorveraAccount and is passed on
   * untouched.
   */
  public static TorveraAccount provideTorveraAccount(TorveraAccountImpl impl,
      Optional<TorveraAccount> loginTokensDataStore) {
    TorveraAccount account = DataStoreModule.Companion.provideTorveraAccount(impl, loginTokensDataStore);
    Preconditions.checkNotNullFromProvides(account);
    return account;
  }
}
