/*
 * Static factory that fetches the visited history key module's String, hands it to o6_2.e, then
 * returns it.
 */
package com.torvera.android.activities.visitedhistory.viper;

import com.google.android.gms.internal.measurement.o6_2;

import yi.b_2;

public final class VisitedHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements b_2 {
  public static String provide() {
    String key = VisitedHistoryViewModel_HiltModules.KeyModule.provide();
    o6_2.e(key);
    return key;
  }
}
