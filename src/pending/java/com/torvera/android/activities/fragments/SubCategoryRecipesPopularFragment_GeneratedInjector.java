package com.torvera.android.activities.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects torveraAccount into this fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubCategoryRecipesPopularFragment_GeneratedInjector {
  void injectSubCategoryRecipesPopularFragment(
      SubCategoryRecipesPopularFragment subCategoryRecipesPopularFragment);
}
