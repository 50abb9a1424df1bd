/*
 * Declares the single method that injects a product-category-detail fragment's members.
 */
package com.torvera.android.activities.kaimono.viper.productcategorydetail;

public interface KaimonoProductCategoryDetailFragment_GeneratedInjector {
  void injectKaimonoProductCategoryDetailFragment(
      KaimonoProductCategoryDetailFragment kaimonoProductCategoryDetailFragment);
}
