/*
 * Declares the one call that fills a PushSettingFragment's injected dependencies.
 */
package com.torvera.android.activities.viper.pushsetting;

public interface PushSettingFragment_GeneratedInjector {
  void injectPushSettingFragment(PushSettingFragment pushSettingFragment);
}
