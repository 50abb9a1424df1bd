/*
 * Declares the single method a component implements to fill in the injected fields of a
 * KitchenReportFragment.
 */
package com.torvera.android.activities.kitchen.viper.kitchenreport;

public interface KitchenReportFragment_GeneratedInjector {
  void injectKitchenReportFragment(KitchenReportFragment kitchenReportFragment);
}
