/*
 * Declares the single method that injects a product-detail fragment's members.
 */
package com.torvera.android.activities.kaimono.viper.productdetail;

public interface KaimonoProductDetailFragment_GeneratedInjector {
  void injectKaimonoProductDetailFragment(KaimonoProductDetailFragment kaimonoProductDetailFragment);
}
