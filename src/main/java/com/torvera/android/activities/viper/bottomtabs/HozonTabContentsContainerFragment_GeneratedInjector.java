/*
 * Declares the single method through which a HozonTabContentsContainerFragment receives its
 * injected members.
 */
package com.torvera.android.activities.viper.bottomtabs;

public interface HozonTabContentsContainerFragment_GeneratedInjector {

  void injectHozonTabContentsContainerFragment(
      HozonTabContentsContainerFragment hozonTabContentsContainerFragment);
}
