/*
 * Declares one method that accepts a KaimonoMartStationSettingFragment for dependency injection.
 */
package com.torvera.android.activities.kaimono.viper.martstationsetting;

public interface KaimonoMartStationSettingFragment_GeneratedInjector {
  void injectKaimonoMartStationSettingFragment(
      KaimonoMartStationSettingFragment kaimonoMartStationSettingFragment);
}
