/*
 * Makes the view model's key string injectable, reachable through an instance get() and a static
 * provide().
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray;

import javax.inject.Provider;

import lf.Preconditions;

public final class ClipTrayViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    // Both routes yield the same checked value.
    return provide();
  }

  public static String provide() {
    // Same key string as KeyModule.provide, passed through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ClipTrayViewModel_HiltModules$KeyModule.provide());
  }
}
