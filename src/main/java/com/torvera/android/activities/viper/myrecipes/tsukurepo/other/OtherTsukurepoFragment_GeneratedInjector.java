/*
 * Declares the one call that fills an OtherTsukurepoFragment's injected dependencies.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.other;

public interface OtherTsukurepoFragment_GeneratedInjector {
  void injectOtherTsukurepoFragment(OtherTsukurepoFragment otherTsukurepoFragment);
}
