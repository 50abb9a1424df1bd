/*
 * Static entry point that builds the ApolloClient by delegating to NetworkModule.Companion with
 * the same five arguments in the same order, and fails on a null result instead of returning it.
 */
package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.settings.ServerSettings;

import dagger.internal.Preconditions;
import java.util.Set;

import com.apollographql.apollo3.ApolloClient;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;
/**
 * Depends on TorveraAuth, so that must exist first; its arguments follow the Pantry factory's
 * order exactly.
 */
public final class NetworkModule_Companion_ProvideApolloClientFactory {
  public static ApolloClient provideApolloClient(OkHttpClient okHttpClient, Set<Interceptor> interceptors,
      TorveraAuth torveraAuth, Context context, ServerSettings serverSettings) {
    ApolloClient apolloClient = NetworkModule.Companion.provideApolloClient(okHttpClient, interceptors, torveraAuth, context, serverSettings);
    // Dagger's check throws NullPointerException here, so the Apollo client handed to callers is
    // never null.
    Preconditions.checkNotNullFromProvides(apolloClient);
    return apolloClient;
  }
}
