/*
 * Exposes that key through javax.inject.Provider. get() delegates to the static provide(), which
 * fetches the string from the key module.
 */
package com.torvera.android.activities.kaimono.viper.unavailablecouponlist;

import java.util.Objects;

import javax.inject.Provider;

public final class KaimonoUnavailableCouponListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = KaimonoUnavailableCouponListViewModel_HiltModules$KeyModule.provide();
    // A null key from the module throws NullPointerException here instead of being passed on to
    // callers.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }
}
