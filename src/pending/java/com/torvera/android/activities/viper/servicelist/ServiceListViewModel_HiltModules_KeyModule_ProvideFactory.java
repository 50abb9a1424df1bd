package com.torvera.android.activities.viper.servicelist;

import com.google.android.gms.internal.measurement.o6_2;

import yi.b_2;

public final class ServiceListViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  /**
   * Static, so callers need no factory instance to obtain the key.
   */
  public static String provide() {
    String key = ServiceListViewModel_HiltModules.KeyModule.provide();
    o6_2.e(key);
    return key;
  }
}
