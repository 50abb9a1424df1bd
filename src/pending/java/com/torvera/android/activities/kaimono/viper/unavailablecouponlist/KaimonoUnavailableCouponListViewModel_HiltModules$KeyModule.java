/*
 * Supplies the fully qualified name of KaimonoUnavailableCouponListViewModel as a fixed string
 * key.
 */
package com.torvera.android.activities.kaimono.viper.unavailablecouponlist;

public final class KaimonoUnavailableCouponListViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.torvera.android.activities.kaimono.viper.unavailablecouponlist.KaimonoUnavailableCouponListViewModel";
  }
}
