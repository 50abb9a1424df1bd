/*
 * Declares the one injection method for an order-list fragment.
 */
package com.torvera.android.activities.kaimono.viper.orderlist;

public interface KaimonoOrderListFragment_GeneratedInjector {
  void injectKaimonoOrderListFragment(KaimonoOrderListFragment kaimonoOrderListFragment);
}
