/*
 * Supplies a constant key string: this package's name followed by HozonViewModel.
 */
package com.torvera.android.activities.viper.mytab.hozon;

public final class HozonViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.torvera.android.activities.viper.mytab.hozon.HozonViewModel";
  }
}
