/*
 * Provides the TorveraAccount binding by delegating TorveraAccountImpl and an Optional account to
 * DataStoreModule.INSTANCE.
 */
package com.torvera.android.activities.di;

import ag.i0_2;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.TorveraAccountImpl;

import java.util.Optional;

import javax.inject.Provider;

public final class DataStoreModule_ProvideTorveraAccountFactory implements Provider {
  public static TorveraAccount provideTorveraAccount(TorveraAccountImpl impl,
      Optional<TorveraAccount> optional) {
    TorveraAccount account = DataStoreModule.INSTANCE.provideTorveraAccount(impl, optional);
    // The account the module returns is given to i0_2.d, then returned.
    i0_2.d(account);
    return account;
  }
}
