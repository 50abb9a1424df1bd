/*
 * Declares the one call that fills a SelfTsukurepoFragment's injected dependencies.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.self;

public interface SelfTsukurepoFragment_GeneratedInjector {
  void injectSelfTsukurepoFragment(SelfTsukurepoFragment selfTsukurepoFragment);
}
