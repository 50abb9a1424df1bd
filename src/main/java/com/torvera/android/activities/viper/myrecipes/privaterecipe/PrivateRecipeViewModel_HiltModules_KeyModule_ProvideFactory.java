package com.torvera.android.activities.viper.myrecipes.privaterecipe;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivateRecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * get() delegates here, so both paths pass the key through
   * Preconditions.checkNotNullFromProvides.
   */
  public static String provide() {
    String key = PrivateRecipeViewModel_HiltModules$KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }
}
