package com.torvera.android.activities.search.viper.searchresult.date;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class SearchResultDateModule_Companion_ProvideViewFactory {
  /**
   * The view from the module goes through Preconditions.checkNotNullFromProvides and is returned
   * as the same reference.
   */
  public static SearchResultDateContract.View provideView(Fragment fragment) {
    SearchResultDateContract.View view = SearchResultDateModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
