/*
 * Static factory that fetches the self tsukurepo key module's String, passes it to o6_2.e, then
 * returns that same reference.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.self;

import com.google.android.gms.internal.measurement.o6_2;

import yi.b_2;

public final class SelfTsukurepoViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  public static String provide() {
    String key = SelfTsukurepoViewModel_HiltModules.KeyModule.provide();
    o6_2.e(key);
    return key;
  }
}
