/*
 * Declares the single method a component implements to fill in the injected fields of a
 * KitchenSettingActivity.
 */
package com.torvera.android.activities.kitchen.viper.kitchensetting;

public interface KitchenSettingActivity_GeneratedInjector {
  void injectKitchenSettingActivity(KitchenSettingActivity kitchenSettingActivity);
}
