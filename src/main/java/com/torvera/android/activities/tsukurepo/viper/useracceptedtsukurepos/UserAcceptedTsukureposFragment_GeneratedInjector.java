/*
 * Declares the single method that an injection component implements to fill a
 * UserAcceptedTsukureposFragment's dependencies.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos;

public interface UserAcceptedTsukureposFragment_GeneratedInjector {
  void injectUserAcceptedTsukureposFragment(UserAcceptedTsukureposFragment userAcceptedTsukureposFragment);
}
