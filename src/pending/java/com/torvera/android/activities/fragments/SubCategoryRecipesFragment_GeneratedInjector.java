/*
 * Hilt entry point in the fragment component, through which SubCategoryRecipesFragment's @Inject
 * fields are supplied.
 */
package com.torvera.android.activities.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubCategoryRecipesFragment_GeneratedInjector {
  void injectSubCategoryRecipesFragment(SubCategoryRecipesFragment subCategoryRecipesFragment);
}
