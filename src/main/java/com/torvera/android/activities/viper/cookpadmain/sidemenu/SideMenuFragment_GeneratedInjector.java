/*
 * Declares the single injection entry point for a SideMenuFragment instance.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu;

public interface SideMenuFragment_GeneratedInjector {
  void injectSideMenuFragment(SideMenuFragment sideMenuFragment);
}
