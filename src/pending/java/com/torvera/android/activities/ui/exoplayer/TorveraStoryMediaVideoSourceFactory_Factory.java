/*
 * Creates story media video source factories from four injected values: an Android context, a user
 * agent, an OkHttp client and a TorveraAuth. The constructor only stores the providers. Get
 * resolves all four on each call and passes them as context, user agent, client and auth, which is
 * not the order the fields are declared in.
 */
package com.torvera.android.activities.ui.exoplayer;

import android.content.Context;

import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.network.authcenter.TorveraAuth;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class TorveraStoryMediaVideoSourceFactory_Factory implements Factory {
  public final Provider<TorveraAuth> torveraAuthProvider;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<UserAgent> userAgentProvider;

  public TorveraStoryMediaVideoSourceFactory_Factory(Provider<Context> contextProvider,
      Provider<UserAgent> userAgentProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<TorveraAuth> torveraAuthProvider) {
    this.contextProvider = contextProvider;
    this.userAgentProvider = userAgentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.torveraAuthProvider = torveraAuthProvider;
  }

  @Override
  public Object get() {
    // Providers are queried left to right, so if an earlier provider throws, the later ones are
    // never asked and no factory is built.
    return new TorveraStoryMediaVideoSourceFactory(contextProvider.get(), userAgentProvider.get(), okHttpClientProvider.get(), torveraAuthProvider.get());
  }
}
