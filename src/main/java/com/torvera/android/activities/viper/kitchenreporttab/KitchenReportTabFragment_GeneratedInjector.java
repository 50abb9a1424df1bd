/*
 * Declares the one method a component uses to inject a KitchenReportTabFragment.
 */
package com.torvera.android.activities.viper.kitchenreporttab;

public interface KitchenReportTabFragment_GeneratedInjector {
  void injectKitchenReportTabFragment(KitchenReportTabFragment kitchenReportTabFragment);
}
