/*
 * Serves the SagasuContentsDateViewModel key string: get() delegates to the static provide(),
 * which reads the KeyModule constant and passes it to z_2.j before returning it.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date;

import androidx.appcompat.app.z_2;

import javax.inject.Provider;

public final class SagasuContentsDateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = SagasuContentsDateViewModel_HiltModules$KeyModule.provide();
    z_2.j(key);
    return key;
  }
}
