package com.torvera.android.activities.search.viper.recipesearch;

import android.app.Activity;

import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput;

import i2.h0_2;

import xi.c_2;

public final class RecipeSearchModule_Companion_ProvideActivityInputFactory implements c_2 {
  /**
   * Passes the module's result to h0_2.f, then returns that same reference.
   */
  public static RecipeSearchActivityInput provideActivityInput(Activity activity) {
    RecipeSearchActivityInput input = RecipeSearchModule.Companion.provideActivityInput(activity);
    h0_2.f(input);
    return input;
  }
}
