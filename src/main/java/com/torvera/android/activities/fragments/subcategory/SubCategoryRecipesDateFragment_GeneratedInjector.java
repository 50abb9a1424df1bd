/*
 * Declares the one method that supplies a SubCategoryRecipesDateFragment with its dependencies.
 */
package com.torvera.android.activities.fragments.subcategory;

public interface SubCategoryRecipesDateFragment_GeneratedInjector {
  void injectSubCategoryRecipesDateFragment(SubCategoryRecipesDateFragment subCategoryRecipesDateFragment);
}
