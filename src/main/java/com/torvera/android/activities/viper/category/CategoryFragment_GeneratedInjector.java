/*
 * Contract whose one method fills a CategoryFragment's dependencies at once.
 */
package com.torvera.android.activities.viper.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
