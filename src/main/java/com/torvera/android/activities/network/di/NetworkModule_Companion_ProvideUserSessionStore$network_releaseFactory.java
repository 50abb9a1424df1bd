package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.authcenter.UserSessionStore;

import dagger.internal.Preconditions;
import javax.inject.Provider;
/**
 * Depends only on Context, so it can be built before TorveraAuth, which requires it.
 */
public final class NetworkModule_Companion_ProvideUserSessionStore$network_releaseFactory {
  public static UserSessionStore provideUserSessionStore$network_release(Context context) {
    UserSessionStore userSessionStore = NetworkModule.Companion.provideUserSessionStore$network_release(context);
    Preconditions.checkNotNullFromProvides(userSessionStore);
    return userSessionStore;
  }
}
