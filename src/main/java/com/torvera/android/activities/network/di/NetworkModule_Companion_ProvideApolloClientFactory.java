package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.settings.ServerSettings;

import i2.h0_2;

import java.util.Set;

import o7.b_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import xi.c_2;

/**
 * Depends on TorveraAuth, so that must exist first; its arguments follow the Pantry factory's
 * order exactly.
 */
public final class NetworkModule_Companion_ProvideApolloClientFactory implements c_2 {
  public static b_2 provideApolloClient(OkHttpClient okHttpClient, Set<Interceptor> interceptors,
      TorveraAuth torveraAuth, Context context, ServerSettings serverSettings) {
    b_2 apolloClient = NetworkModule.Companion.provideApolloClient(okHttpClient, interceptors, torveraAuth, context, serverSettings);
    h0_2.f(apolloClient);
    return apolloClient;
  }
}
