package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.infra.commons.UserAgent;

import i2.h0_2;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import xi.c_2;

/**
 * Root of the chain: every other client here takes this OkHttpClient, and it needs no server
 * settings or auth.
 */
public final class NetworkModule_Companion_ProvideOkHttpClientFactory implements c_2 {
  public static OkHttpClient provideOkHttpClient(Context context, UserAgent userAgent,
      Set<Interceptor> interceptors) {
    OkHttpClient okHttpClient = NetworkModule.Companion.provideOkHttpClient(context, userAgent, interceptors);
    h0_2.f(okHttpClient);
    return okHttpClient;
  }
}
