/*
 * Static helpers that write a report-topic data store and a destination factory directly into
 * fields of a KitchenReportTopicFragment.
 */
package com.torvera.android.activities.viper.kitchenreporttopic;

import com.torvera.android.activities.datastore.kitchenreporttopic.KitchenReportTopicDataStore;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class KitchenReportTopicFragment_MembersInjector {
  /**
   * Each assignment is unconditional. The two helpers set different fields, so their call order
   * does not matter.
   */
  public static void injectKitchenReportTopicDataStore(KitchenReportTopicFragment instance,
      KitchenReportTopicDataStore kitchenReportTopicDataStore) {
    instance.kitchenReportTopicDataStore = kitchenReportTopicDataStore;
  }

  public static void injectAppDestinationFactory(KitchenReportTopicFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
