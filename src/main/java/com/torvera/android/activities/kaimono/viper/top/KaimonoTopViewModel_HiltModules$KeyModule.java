/*
 * Supplies the fully qualified name of KaimonoTopViewModel as a fixed string key.
 */
package com.torvera.android.activities.kaimono.viper.top;

public final class KaimonoTopViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.torvera.android.activities.kaimono.viper.top.KaimonoTopViewModel";
  }
}
