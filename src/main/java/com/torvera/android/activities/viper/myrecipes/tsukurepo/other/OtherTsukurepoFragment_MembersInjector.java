/*
 * Writes a TsukurepoContract.Routing into an OtherTsukurepoFragment's routing field; the
 * assignment replaces any earlier value and makes no null check.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.other;

import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract;

public final class OtherTsukurepoFragment_MembersInjector {
  public static void injectRouting(OtherTsukurepoFragment instance,
      TsukurepoContract.Routing routing) {
    instance.routing = routing;
  }
}
