/*
 * Interface a component uses to inject a KitchenReportTopicFragment.
 */
package com.torvera.android.activities.viper.kitchenreporttopic;

public interface KitchenReportTopicFragment_GeneratedInjector {
  void injectKitchenReportTopicFragment(KitchenReportTopicFragment kitchenReportTopicFragment);
}
