/*
 * A single static setter stores the routing object in a KaimonoUnavailableCouponListFragment's
 * field as given, without a null check.
 */
package com.torvera.android.activities.kaimono.viper.unavailablecouponlist;

public final class KaimonoUnavailableCouponListFragment_MembersInjector {
  public static void injectRouting(KaimonoUnavailableCouponListFragment instance,
      KaimonoUnavailableCouponListContract.Routing routing) {
    instance.routing = routing;
  }
}
