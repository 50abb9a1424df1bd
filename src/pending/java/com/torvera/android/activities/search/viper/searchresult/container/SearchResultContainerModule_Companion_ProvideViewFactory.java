package com.torvera.android.activities.search.viper.searchresult.container;

import androidx.fragment.app.Fragment;

import i2.h0_2;

import xi.c_2;

public final class SearchResultContainerModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * The view from the module goes through h0_2.f and is returned as the same reference.
   */
  public static SearchResultContainerContract.View provideView(Fragment fragment) {
    SearchResultContainerContract.View view = SearchResultContainerModule.Companion.provideView(fragment);
    h0_2.f(view);
    return view;
  }
}
