/*
 * Declares one method that accepts a KaimonoCartFragment for dependency injection.
 */
package com.torvera.android.activities.kaimono.viper.cart;

public interface KaimonoCartFragment_GeneratedInjector {
  void injectKaimonoCartFragment(KaimonoCartFragment kaimonoCartFragment);
}
