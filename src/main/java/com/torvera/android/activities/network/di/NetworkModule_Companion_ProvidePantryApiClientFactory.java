package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.settings.ServerSettings;

import i2.h0_2;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import xi.c_2;

/**
 * Needs TorveraAuth, and AccountMergeApiClient needs this, so it sits between them in construction
 * order.
 */
public final class NetworkModule_Companion_ProvidePantryApiClientFactory implements c_2 {
  public static PantryApiClient providePantryApiClient(OkHttpClient okHttpClient,
      Set<Interceptor> interceptors, TorveraAuth torveraAuth, Context context,
      ServerSettings serverSettings) {
    PantryApiClient pantryApiClient = NetworkModule.Companion.providePantryApiClient(okHttpClient, interceptors, torveraAuth, context, serverSettings);
    h0_2.f(pantryApiClient);
    return pantryApiClient;
  }
}
