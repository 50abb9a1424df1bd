/*
 * Builds the bootstrap device-identifiers client by handing its four arguments, in order, to
 * NetworkModule.Companion and returning the result only once it is confirmed non-null.
 */
package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient;
import com.torvera.android.activities.settings.ServerSettings;

import dagger.internal.Preconditions;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;
/**
 * Takes serverSettings before context, unlike the other factories here, and no TorveraAuth, since
 * TorveraAuth is itself built from this client.
 */
public final class NetworkModule_Companion_ProvideBootstrapDeviceIdentifiersApiClientFactory {
  public static BootstrapDeviceIdentifiersApiClient provideBootstrapDeviceIdentifiersApiClient(
      OkHttpClient okHttpClient, Set<Interceptor> interceptors, ServerSettings serverSettings,
      Context context) {
    // The module call receives the parameters unchanged, with no extra setup in between.
    BootstrapDeviceIdentifiersApiClient bootstrapApiClient = NetworkModule.Companion.provideBootstrapDeviceIdentifiersApiClient(okHttpClient, interceptors, serverSettings, context);
    // A null from the module ends in NullPointerException here rather than a null client being
    // returned.
    Preconditions.checkNotNullFromProvides(bootstrapApiClient);
    return bootstrapApiClient;
  }
}
