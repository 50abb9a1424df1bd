/*
 * Builds a LogendClient through LegacyModule.INSTANCE from the OkHttpClient, server settings and
 * user agent, and throws via Preconditions.checkNotNullFromProvides rather than hand a null client
 * to the graph.
 */
package com.torvera.android.activities.di;

import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.logend.LogendClient;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;



public final class LegacyModule_ProvideLogendClientFactory {
  public static LogendClient provideLogendClient(OkHttpClient okHttpClient,
      ServerSettings serverSettings, UserAgent userAgent) {
    LogendClient client = LegacyModule.INSTANCE.provideLogendClient(okHttpClient, serverSettings, userAgent);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
