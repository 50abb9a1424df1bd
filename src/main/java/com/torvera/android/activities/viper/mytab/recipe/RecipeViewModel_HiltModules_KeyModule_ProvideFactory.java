/*
 * Wraps the RecipeViewModel key string in a javax.inject.Provider. get() holds no state and
 * delegates to the static provide(), so callers holding a Provider and callers using the static
 * method receive the same string, read each time from the KeyModule.
 */
package com.torvera.android.activities.viper.mytab.recipe;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Same key string as get(), passed through Preconditions.checkNotNullFromProvides first.
   */
  public static String provide() {
    String key = RecipeViewModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
