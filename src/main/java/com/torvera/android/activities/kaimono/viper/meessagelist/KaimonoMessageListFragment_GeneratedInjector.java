/*
 * Declares one method that accepts a KaimonoMessageListFragment for dependency injection.
 */
package com.torvera.android.activities.kaimono.viper.meessagelist;

public interface KaimonoMessageListFragment_GeneratedInjector {
  void injectKaimonoMessageListFragment(KaimonoMessageListFragment kaimonoMessageListFragment);
}
