package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.garage.accountmerge.AccountMergeApiClient;
import com.torvera.android.activities.settings.ServerSettings;

import i2.h0_2;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import xi.c_2;

/**
 * Needs both PantryApiClient and TorveraAuth, so it comes last: OkHttpClient, bootstrap client,
 * TorveraAuth, PantryApiClient, then this. The same reference passed to h0_2.f is returned.
 */
public final class NetworkModule_Companion_ProvideAccountMergeApiClientFactory implements c_2 {
  public static AccountMergeApiClient provideAccountMergeApiClient(OkHttpClient okHttpClient,
      Set<Interceptor> interceptors, TorveraAuth torveraAuth, Context context,
      PantryApiClient pantryApiClient, ServerSettings serverSettings) {
    AccountMergeApiClient accountMergeApiClient = NetworkModule.Companion.provideAccountMergeApiClient(okHttpClient, interceptors, torveraAuth, context, pantryApiClient, serverSettings);
    h0_2.f(accountMergeApiClient);
    return accountMergeApiClient;
  }
}
