/*
 * Wraps the MyTabViewModel key string in a javax.inject.Provider. get() holds no state and
 * delegates to the static provide(), so callers holding a Provider and callers using the static
 * method receive the same string, read each time from the KeyModule.
 */
package com.torvera.android.activities.viper.mytab;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTabViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Same key string as get(), passed through Preconditions.checkNotNullFromProvides first.
   */
  public static String provide() {
    String key = MyTabViewModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
