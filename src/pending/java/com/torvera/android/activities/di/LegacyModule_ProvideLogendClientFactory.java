package com.torvera.android.activities.di;

import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.logend.LogendClient;

import i2.h0_2;

import okhttp3.o_2;

import xi.c_2;

public final class LegacyModule_ProvideLogendClientFactory implements c_2 {
  /**
   * The HTTP client, server settings and user agent are passed unchanged to LegacyModule.INSTANCE,
   * which builds the client.
   */
  public static LogendClient provideLogendClient(o_2 okHttpClient,
      ServerSettings serverSettings, UserAgent userAgent) {
    LogendClient client = LegacyModule.INSTANCE.provideLogendClient(okHttpClient, serverSettings, userAgent);
    h0_2.f(client);
    return client;
  }
}
