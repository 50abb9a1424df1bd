package com.torvera.android.activities.network.di;

import android.content.Context;

import com.torvera.android.activities.network.authcenter.UserSessionStore;

import i2.h0_2;

import xi.c_2;

/**
 * Depends only on Context, so it can be built before TorveraAuth, which requires it.
 */
public final class NetworkModule_Companion_ProvideUserSessionStore$network_releaseFactory implements c_2 {
  public static UserSessionStore provideUserSessionStore$network_release(Context context) {
    UserSessionStore userSessionStore = NetworkModule.Companion.provideUserSessionStore$network_release(context);
    h0_2.f(userSessionStore);
    return userSessionStore;
  }
}
