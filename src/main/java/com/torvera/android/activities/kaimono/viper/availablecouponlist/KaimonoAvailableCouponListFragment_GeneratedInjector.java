/*
 * Declares one method that accepts a KaimonoAvailableCouponListFragment, leaving implementations
 * to supply its dependencies.
 */
package com.torvera.android.activities.kaimono.viper.availablecouponlist;

public interface KaimonoAvailableCouponListFragment_GeneratedInjector {
  void injectKaimonoAvailableCouponListFragment(KaimonoAvailableCouponListFragment kaimonoAvailableCouponListFragment);
}
