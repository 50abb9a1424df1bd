/*
 * Declares the one method that fills a KaimonoTopFragment's injected fields.
 */
package com.torvera.android.activities.kaimono.viper.top;

public interface KaimonoTopFragment_GeneratedInjector {
  void injectKaimonoTopFragment(KaimonoTopFragment kaimonoTopFragment);
}
