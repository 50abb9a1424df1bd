/*
 * Hilt_SplashScreenActivity.inject casts its component to this interface to inject the activity.
 */
package com.torvera.android.activities.viper.splashscreen;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
