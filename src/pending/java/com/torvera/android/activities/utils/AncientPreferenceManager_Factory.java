package com.torvera.android.activities.utils;

import android.content.Context;

import javax.inject.Provider;

import p1.b.b;

/**
 * Returns a new AncientPreferenceManager per get() call, built from whatever Context the provider
 * returns.
 */
public final class AncientPreferenceManager_Factory implements b {
  public final Provider<Context> contextProvider;

  public AncientPreferenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new AncientPreferenceManager(contextProvider.get());
  }
}
