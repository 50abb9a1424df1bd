/*
 * Declares the one method that gives a SubCategoryRecipesFragment its dependencies.
 */
package com.torvera.android.activities.fragments.subcategory;

public interface SubCategoryRecipesFragment_GeneratedInjector {
  void injectSubCategoryRecipesFragment(SubCategoryRecipesFragment subCategoryRecipesFragment);
}
