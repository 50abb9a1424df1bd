/*
 * Declares the one method that fills a KaimonoUnavailableCouponListFragment's injected fields.
 */
package com.torvera.android.activities.kaimono.viper.unavailablecouponlist;

public interface KaimonoUnavailableCouponListFragment_GeneratedInjector {
  void injectKaimonoUnavailableCouponListFragment(
      KaimonoUnavailableCouponListFragment kaimonoUnavailableCouponListFragment);
}
