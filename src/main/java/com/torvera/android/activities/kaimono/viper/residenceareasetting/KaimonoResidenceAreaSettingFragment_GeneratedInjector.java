/*
 * Declares the single method that injects a residence-area-setting fragment's members.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting;

public interface KaimonoResidenceAreaSettingFragment_GeneratedInjector {
  void injectKaimonoResidenceAreaSettingFragment(
      KaimonoResidenceAreaSettingFragment kaimonoResidenceAreaSettingFragment);
}
