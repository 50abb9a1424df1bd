/*
 * Exposes the account-merge client's provider as a static call: it forwards all six dependencies,
 * in the same order, to NetworkModule.Companion, then rejects a null result.
 */
package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.garage.accountmerge.AccountMergeApiClient;
import com.torvera.android.activities.settings.ServerSettings;

import dagger.internal.Preconditions;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;
/**
 * Needs both PantryApiClient and TorveraAuth, so it comes last: OkHttpClient, bootstrap client,
 * TorveraAuth, PantryApiClient, then this. The same reference passed to Preconditions.f is returned.
 */
public final class NetworkModule_Companion_ProvideAccountMergeApiClientFactory {
  /**
   * The OkHttpClient and interceptor set are passed through as given; this method adds no
   * configuration of its own.
   */
  public static AccountMergeApiClient provideAccountMergeApiClient(OkHttpClient okHttpClient,
      Set<Interceptor> interceptors, TorveraAuth torveraAuth, Context context,
      PantryApiClient pantryApiClient, ServerSettings serverSettings) {
    AccountMergeApiClient accountMergeApiClient = NetworkModule.Companion.provideAccountMergeApiClient(okHttpClient, interceptors, torveraAuth, context, pantryApiClient, serverSettings);
    // Throws NullPointerException when the module returns null, so no dependent ever receives a
    // null client.
    Preconditions.checkNotNullFromProvides(accountMergeApiClient);
    return accountMergeApiClient;
  }
}
