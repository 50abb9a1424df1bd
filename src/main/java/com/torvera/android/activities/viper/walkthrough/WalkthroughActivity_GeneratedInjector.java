/*
 * Entry point that inject casts the activity component to, in order to fill a WalkthroughActivity.
 */
package com.torvera.android.activities.viper.walkthrough;

public interface WalkthroughActivity_GeneratedInjector {
  void injectWalkthroughActivity(WalkthroughActivity walkthroughActivity);
}
