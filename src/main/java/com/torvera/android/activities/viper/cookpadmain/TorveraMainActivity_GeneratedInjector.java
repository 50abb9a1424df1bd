package com.torvera.android.activities.viper.cookpadmain;

/**
 * Hilt_TorveraMainActivity.inject casts the component to this type to fill the activity's fields.
 */
public interface TorveraMainActivity_GeneratedInjector {
  void injectTorveraMainActivity(TorveraMainActivity torveraMainActivity);
}
