/*
 * Declares one method that accepts a KaimonoCreditCardSettingFragment for dependency injection.
 */
package com.torvera.android.activities.kaimono.viper.creditcardsetting;

public interface KaimonoCreditCardSettingFragment_GeneratedInjector {
  void injectKaimonoCreditCardSettingFragment(KaimonoCreditCardSettingFragment kaimonoCreditCardSettingFragment);
}
