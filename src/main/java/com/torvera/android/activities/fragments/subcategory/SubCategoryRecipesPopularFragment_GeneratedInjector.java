/*
 * Declares the one method that hands a SubCategoryRecipesPopularFragment its dependencies.
 */
package com.torvera.android.activities.fragments.subcategory;

public interface SubCategoryRecipesPopularFragment_GeneratedInjector {
  void injectSubCategoryRecipesPopularFragment(SubCategoryRecipesPopularFragment subCategoryRecipesPopularFragment);
}
