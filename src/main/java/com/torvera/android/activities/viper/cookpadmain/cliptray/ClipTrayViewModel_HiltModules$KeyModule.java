/*
 * Returns the fully qualified ClipTrayViewModel class name as a fixed string key.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray;

public final class ClipTrayViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.torvera.android.activities.viper.cookpadmain.cliptray.ClipTrayViewModel";
  }
}
