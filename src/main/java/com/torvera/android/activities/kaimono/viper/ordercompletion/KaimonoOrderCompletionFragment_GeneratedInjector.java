/*
 * Declares the single method that injects an order-completion fragment's members.
 */
package com.torvera.android.activities.kaimono.viper.ordercompletion;

public interface KaimonoOrderCompletionFragment_GeneratedInjector {
  void injectKaimonoOrderCompletionFragment(KaimonoOrderCompletionFragment kaimonoOrderCompletionFragment);
}
