/*
 * Assigns a MyTabContract.Routing directly to a MyTabFragment's routing field, replacing any
 * previous value.
 */
package com.torvera.android.activities.viper.mytab;

public final class MyTabFragment_MembersInjector {
  public static void injectRouting(MyTabFragment instance, MyTabContract.Routing routing) {
    instance.routing = routing;
  }
}
