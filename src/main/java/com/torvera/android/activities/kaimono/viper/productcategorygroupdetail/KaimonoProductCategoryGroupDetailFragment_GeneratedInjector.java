/*
 * Declares the single method that injects a product-category-group-detail fragment's members.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygroupdetail;

public interface KaimonoProductCategoryGroupDetailFragment_GeneratedInjector {
  void injectKaimonoProductCategoryGroupDetailFragment(
      KaimonoProductCategoryGroupDetailFragment kaimonoProductCategoryGroupDetailFragment);
}
