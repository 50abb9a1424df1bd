/*
 * Sets a SelfTsukurepoFragment's routing field to the given TsukurepoContract.Routing, overwriting
 * any earlier value without a null check.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.self;

import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract;

public final class SelfTsukurepoFragment_MembersInjector {
  public static void injectRouting(SelfTsukurepoFragment instance,
      TsukurepoContract.Routing routing) {
    instance.routing = routing;
  }
}
