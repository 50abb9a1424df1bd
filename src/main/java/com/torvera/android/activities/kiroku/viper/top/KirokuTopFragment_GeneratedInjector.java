/*
 * Declares a single entry point that fills a KirokuTopFragment's injected dependencies.
 */
package com.torvera.android.activities.kiroku.viper.top;

public interface KirokuTopFragment_GeneratedInjector {
  void injectKirokuTopFragment(KirokuTopFragment kirokuTopFragment);
}
