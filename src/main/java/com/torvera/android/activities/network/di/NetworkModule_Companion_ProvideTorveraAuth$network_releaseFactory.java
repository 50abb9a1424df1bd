package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.authcenter.OnCredentialsExpiredListener;
import com.torvera.android.activities.network.authcenter.UserSessionStore;
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient;
import com.torvera.android.activities.settings.ServerSettings;

import i2.h0_2;

import okhttp3.OkHttpClient;

import xi.c_2;

/**
 * Built from a bare OkHttpClient without the interceptor set, plus the bootstrap client and
 * UserSessionStore, so both must be created first. Every client here taking a TorveraAuth depends
 * on this.
 */
public final class NetworkModule_Companion_ProvideTorveraAuth$network_releaseFactory implements c_2 {
  public static TorveraAuth provideTorveraAuth$network_release(OkHttpClient okHttpClient,
      ServerSettings serverSettings, BootstrapDeviceIdentifiersApiClient bootstrapApiClient,
      UserSessionStore userSessionStore, OnCredentialsExpiredListener onCredentialsExpiredListener,
      Context context) {
    TorveraAuth torveraAuth = NetworkModule.Companion.provideTorveraAuth$network_release(okHttpClient, serverSettings, bootstrapApiClient, userSessionStore, onCredentialsExpiredListener, context);
    h0_2.f(torveraAuth);
    return torveraAuth;
  }
}
