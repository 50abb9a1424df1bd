/*
 * Sets a fragment's routing field to the given Routing; a later call overwrites it, and null
 * clears it.
 */
package com.torvera.android.activities.kaimono.viper.availablecouponlist;

public final class KaimonoAvailableCouponListFragment_MembersInjector {
  public static void injectRouting(KaimonoAvailableCouponListFragment instance,
      KaimonoAvailableCouponListContract.Routing routing) {
    instance.routing = routing;
  }
}
