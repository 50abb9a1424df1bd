/*
 * Returns the fully qualified name of KaimonoAvailableCouponListViewModel as a fixed string key.
 */
package com.torvera.android.activities.kaimono.viper.availablecouponlist;

public final class KaimonoAvailableCouponListViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.torvera.android.activities.kaimono.viper.availablecouponlist.KaimonoAvailableCouponListViewModel";
  }
}
