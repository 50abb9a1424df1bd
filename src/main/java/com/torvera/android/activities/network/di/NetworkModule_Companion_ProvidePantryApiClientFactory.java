/*
 * Provides PantryApiClient by forwarding the HTTP client, interceptors, auth, context and server
 * settings unchanged to NetworkModule.Companion, and refuses a null result.
 */
package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.settings.ServerSettings;

import dagger.internal.Preconditions;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;
/**
 * Needs TorveraAuth, and AccountMergeApiClient needs this, so it sits between them in construction
 * order.
 */
public final class NetworkModule_Companion_ProvidePantryApiClientFactory {
  public static PantryApiClient providePantryApiClient(OkHttpClient okHttpClient,
      Set<Interceptor> interceptors, TorveraAuth torveraAuth, Context context,
      ServerSettings serverSettings) {
    // This method itself caches nothing; each call goes to the module method.
    PantryApiClient pantryApiClient = NetworkModule.Companion.providePantryApiClient(okHttpClient, interceptors, torveraAuth, context, serverSettings);
    // A null from the module becomes a NullPointerException here, so callers of this method never
    // get null back.
    Preconditions.checkNotNullFromProvides(pantryApiClient);
    return pantryApiClient;
  }
}
