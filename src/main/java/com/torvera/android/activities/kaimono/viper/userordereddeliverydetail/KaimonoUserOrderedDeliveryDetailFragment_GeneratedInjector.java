/*
 * Declares the one method that fills a KaimonoUserOrderedDeliveryDetailFragment's injected fields.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail;

public interface KaimonoUserOrderedDeliveryDetailFragment_GeneratedInjector {
  void injectKaimonoUserOrderedDeliveryDetailFragment(
      KaimonoUserOrderedDeliveryDetailFragment kaimonoUserOrderedDeliveryDetailFragment);
}
