/*
 * Dagger factory for AncientPreferenceManager: each get() call resolves the Context provider at
 * that moment and builds a new manager from it.
 */
package com.torvera.android.activities.utils;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AncientPreferenceManager_Factory implements Factory<AncientPreferenceManager> {
  public final Provider<Context> contextProvider;

  public AncientPreferenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AncientPreferenceManager get() {
    return new AncientPreferenceManager(contextProvider.get());
  }
}
