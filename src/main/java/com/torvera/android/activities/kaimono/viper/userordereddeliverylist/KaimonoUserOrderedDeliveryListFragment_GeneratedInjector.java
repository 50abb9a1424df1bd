/*
 * Declares the one method that fills a KaimonoUserOrderedDeliveryListFragment's injected fields.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverylist;

public interface KaimonoUserOrderedDeliveryListFragment_GeneratedInjector {
  void injectKaimonoUserOrderedDeliveryListFragment(
      KaimonoUserOrderedDeliveryListFragment kaimonoUserOrderedDeliveryListFragment);
}
