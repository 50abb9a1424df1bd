/*
 * Exposes the key module's string through javax.inject.Provider, where get() delegates to the
 * static provide().
 */
package com.torvera.android.activities.kaimono.viper.top;

import java.util.Objects;

import javax.inject.Provider;

public final class KaimonoTopViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = KaimonoTopViewModel_HiltModules$KeyModule.provide();
    // Fails with NullPointerException if the module ever returns null, so callers never receive a
    // null key.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }
}
