package com.torvera.android.activities.search.viper.searchresult.container;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class SearchResultContainerModule_Companion_ProvideViewFactory {
  /**
   * The view from the module is checked not to be null and returned as the same reference.
   */
  public static SearchResultContainerContract.View provideView(Fragment fragment) {
    SearchResultContainerContract.View view = SearchResultContainerModule.Companion.provideView(fragment);
    Preconditions.checkNotNull(view);
    return view;
  }
}
