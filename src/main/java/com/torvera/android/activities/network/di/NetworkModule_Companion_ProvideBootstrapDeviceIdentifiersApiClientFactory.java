package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient;
import com.torvera.android.activities.settings.ServerSettings;

import i2.h0_2;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import xi.c_2;

/**
 * Takes serverSettings before context, unlike the other factories here, and no TorveraAuth, since
 * TorveraAuth is itself built from this client.
 */
public final class NetworkModule_Companion_ProvideBootstrapDeviceIdentifiersApiClientFactory implements c_2 {
  public static BootstrapDeviceIdentifiersApiClient provideBootstrapDeviceIdentifiersApiClient(
      OkHttpClient okHttpClient, Set<Interceptor> interceptors, ServerSettings serverSettings,
      Context context) {
    BootstrapDeviceIdentifiersApiClient bootstrapApiClient = NetworkModule.Companion.provideBootstrapDeviceIdentifiersApiClient(okHttpClient, interceptors, serverSettings, context);
    h0_2.f(bootstrapApiClient);
    return bootstrapApiClient;
  }
}
