package com.torvera.android.activities.di;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.TorveraAccountImpl;

import i2.h0_2;

import java.util.Optional;

import xi.c_2;

public final class DataStoreModule_Companion_ProvideTorveraAccountFactory implements c_2 {
  /**
   * Choosing between impl and the Optional value is left to DataStoreModule.Companion. This method
   * only forwards them and returns the result.
   */
  public static TorveraAccount provideTorveraAccount(TorveraAccountImpl impl,
      Optional<TorveraAccount> loginTokensDataStore) {
    TorveraAccount account = DataStoreModule.Companion.provideTorveraAccount(impl, loginTokensDataStore);
    h0_2.f(account);
    return account;
  }
}
