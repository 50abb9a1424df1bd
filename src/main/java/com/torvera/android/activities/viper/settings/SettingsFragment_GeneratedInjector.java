/*
 * Declares the one method a component calls to inject a SettingsFragment.
 */
package com.torvera.android.activities.viper.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
