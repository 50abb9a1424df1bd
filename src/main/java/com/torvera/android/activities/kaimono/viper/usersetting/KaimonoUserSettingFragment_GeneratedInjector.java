/*
 * Declares the one method that fills a KaimonoUserSettingFragment's injected fields.
 */
package com.torvera.android.activities.kaimono.viper.usersetting;

public interface KaimonoUserSettingFragment_GeneratedInjector {
  void injectKaimonoUserSettingFragment(KaimonoUserSettingFragment kaimonoUserSettingFragment);
}
