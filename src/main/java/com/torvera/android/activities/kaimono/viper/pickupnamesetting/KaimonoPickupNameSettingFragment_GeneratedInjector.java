/*
 * Declares the single method that injects a pickup-name-setting fragment's members.
 */
package com.torvera.android.activities.kaimono.viper.pickupnamesetting;

public interface KaimonoPickupNameSettingFragment_GeneratedInjector {
  void injectKaimonoPickupNameSettingFragment(
      KaimonoPickupNameSettingFragment kaimonoPickupNameSettingFragment);
}
