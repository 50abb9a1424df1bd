/*
 * Provides the view-model key: get() calls provide(), which reads the key-module string, passes it
 * to i0_2.d, then returns it.
 */
package com.torvera.android.activities.viper.recipehistorytray;

import ag.i0_2;

import javax.inject.Provider;

public final class RecipeHistoryTrayViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    String key = RecipeHistoryTrayViewModel_HiltModules$KeyModule.provide();
    i0_2.d(key);
    return key;
  }
}
