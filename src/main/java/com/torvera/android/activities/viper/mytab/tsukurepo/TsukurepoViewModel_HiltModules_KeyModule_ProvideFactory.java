package com.torvera.android.activities.viper.mytab.tsukurepo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TsukurepoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * get() and provide() yield the same key, passed through Preconditions.checkNotNullFromProvides first.
   */
  public static String provide() {
    String key = TsukurepoViewModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
