package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.authcenter.OnCredentialsExpiredListener;
import com.torvera.android.activities.network.authcenter.UserSessionStore;
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient;
import com.torvera.android.activities.settings.ServerSettings;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import javax.inject.Provider;
/**
 * Built from a bare OkHttpClient without the interceptor set, plus the bootstrap client and
 * UserSessionStore, so both must be created first. Every client here taking a TorveraAuth depends
 * on this.
 */
public final class NetworkModule_Companion_ProvideTorveraAuth$network_releaseFactory {
  public static TorveraAuth provideTorveraAuth$network_release(OkHttpClient okHttpClient,
      ServerSettings serverSettings, BootstrapDeviceIdentifiersApiClient bootstrapApiClient,
      UserSessionStore userSessionStore, OnCredentialsExpiredListener onCredentialsExpiredListener,
      Context context) {
    TorveraAuth torveraAuth = NetworkModule.Companion.provideTorveraAuth$network_release(okHttpClient, serverSettings, bootstrapApiClient, userSessionStore, onCredentialsExpiredListener, context);
    Preconditions.checkNotNullFromProvides(torveraAuth);
    return torveraAuth;
  }
}
