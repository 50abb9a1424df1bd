/*
 * Builds the OkHttpClient from the context, user agent and interceptor set via
 * NetworkModule.Companion, throwing NullPointerException instead of returning null.
 */
package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.infra.commons.UserAgent;

import dagger.internal.Preconditions;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;
public final class NetworkModule_Companion_ProvideOkHttpClientFactory {
  /**
   * Needs neither TorveraAuth nor ServerSettings, unlike the client factories here.
   */
  public static OkHttpClient provideOkHttpClient(Context context, UserAgent userAgent,
      Set<Interceptor> interceptors) {
    OkHttpClient okHttpClient = NetworkModule.Companion.provideOkHttpClient(context, userAgent, interceptors);
    Preconditions.checkNotNullFromProvides(okHttpClient);
    return okHttpClient;
  }
}
