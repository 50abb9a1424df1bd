/*
 * Supplies the fully qualified NoseruTopViewModel class name as a constant string key.
 */
package com.torvera.android.activities.noseru.viper.noserutop;

public final class NoseruTopViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.torvera.android.activities.noseru.viper.noserutop.NoseruTopViewModel";
  }
}
