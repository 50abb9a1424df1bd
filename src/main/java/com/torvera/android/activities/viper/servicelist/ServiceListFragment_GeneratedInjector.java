/*
 * Declares the one call that fills a ServiceListFragment's injected dependencies.
 */
package com.torvera.android.activities.viper.servicelist;

public interface ServiceListFragment_GeneratedInjector {
  void injectServiceListFragment(ServiceListFragment serviceListFragment);
}
