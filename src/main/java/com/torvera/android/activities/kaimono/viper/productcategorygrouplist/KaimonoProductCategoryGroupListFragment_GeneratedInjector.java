/*
 * Declares the single method that injects a product-category-group-list fragment's members.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygrouplist;

public interface KaimonoProductCategoryGroupListFragment_GeneratedInjector {
  void injectKaimonoProductCategoryGroupListFragment(
      KaimonoProductCategoryGroupListFragment kaimonoProductCategoryGroupListFragment);
}
