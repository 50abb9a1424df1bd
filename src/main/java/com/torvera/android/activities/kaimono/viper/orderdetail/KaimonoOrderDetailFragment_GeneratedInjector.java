/*
 * Declares the one injection method for an order-detail fragment.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail;

public interface KaimonoOrderDetailFragment_GeneratedInjector {
  void injectKaimonoOrderDetailFragment(KaimonoOrderDetailFragment kaimonoOrderDetailFragment);
}
