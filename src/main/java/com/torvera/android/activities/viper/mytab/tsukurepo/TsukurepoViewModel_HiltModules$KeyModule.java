/*
 * Supplies a constant key string: this package's name followed by TsukurepoViewModel.
 */
package com.torvera.android.activities.viper.mytab.tsukurepo;

public final class TsukurepoViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.torvera.android.activities.viper.mytab.tsukurepo.TsukurepoViewModel";
  }
}
