/*
 * Declares the single method that injects a sale-product-list fragment's members.
 */
package com.torvera.android.activities.kaimono.viper.saleproductlist;

public interface KaimonoSaleProductListFragment_GeneratedInjector {
  void injectKaimonoSaleProductListFragment(
      KaimonoSaleProductListFragment kaimonoSaleProductListFragment);
}
