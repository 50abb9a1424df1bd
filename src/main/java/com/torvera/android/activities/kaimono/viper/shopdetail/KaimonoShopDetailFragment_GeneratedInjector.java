/*
 * Declares the one method that fills a KaimonoShopDetailFragment's injected fields.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail;

public interface KaimonoShopDetailFragment_GeneratedInjector {
  void injectKaimonoShopDetailFragment(KaimonoShopDetailFragment kaimonoShopDetailFragment);
}
