package com.torvera.android.activities.search.viper.recipesearch;

import android.app.Activity;

import i2.h0_2;

import xi.c_2;

public final class RecipeSearchModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * The view from the module goes through h0_2.f before it is returned.
   */
  public static RecipeSearchContract.View provideView(Activity activity) {
    RecipeSearchContract.View view = RecipeSearchModule.Companion.provideView(activity);
    h0_2.f(view);
    return view;
  }
}
