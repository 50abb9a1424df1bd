/*
 * Hilt entry point, installed in the fragment component, that injects the @Inject fields of
 * SubCategoryRecipesDateFragment.
 */
package com.torvera.android.activities.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = FragmentComponent.class)
public interface SubCategoryRecipesDateFragment_GeneratedInjector {
  void injectSubCategoryRecipesDateFragment(SubCategoryRecipesDateFragment subCategoryRecipesDateFragment);
}
