/*
 * Declares the single method through which a NoseruTabContentsContainerFragment receives its
 * injected members.
 */
package com.torvera.android.activities.viper.bottomtabs;

public interface NoseruTabContentsContainerFragment_GeneratedInjector {

  void injectNoseruTabContentsContainerFragment(
      NoseruTabContentsContainerFragment noseruTabContentsContainerFragment);
}
