/*
 * Supplies the view model key through javax.inject.Provider: get delegates to the static provide,
 * which reads KaimonoAvailableCouponListViewModel_HiltModules$KeyModule.provide and throws
 * NullPointerException if that returns null.
 */
package com.torvera.android.activities.kaimono.viper.availablecouponlist;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Because Provider is implemented as a raw type, get can declare a narrower String return.
 */
public final class KaimonoAvailableCouponListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = KaimonoAvailableCouponListViewModel_HiltModules$KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }
}
