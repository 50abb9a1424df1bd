package com.torvera.android.activities.noseru.viper.noserutop;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoseruTopViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    // Routes through the static provide, so both paths run the same call sequence.
    return provide();
  }

  /**
   * Takes the key module's string and passes it to Preconditions.checkNotNullFromProvides before returning it unchanged.
   */
  public static String provide() {
    String key = NoseruTopViewModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
