package com.torvera.android.activities.search.viper.searchresult.popular;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class SearchResultPopularModule_Companion_ProvideViewFactory {
  /**
   * The view from the module goes through Preconditions.checkNotNullFromProvides and is returned as the same reference.
   */
  public static SearchResultPopularContract.View provideView(Fragment fragment) {
    SearchResultPopularContract.View view = SearchResultPopularModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
