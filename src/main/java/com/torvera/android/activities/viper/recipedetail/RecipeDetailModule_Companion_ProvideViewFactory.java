/*
 * Supplies the recipe-detail View through the Provider interface. get() takes a Fragment from the
 * wrapped provider and passes it to RecipeDetailModule.Companion.provideView.
 */
package com.torvera.android.activities.viper.recipedetail;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import javax.inject.Provider;

public final class RecipeDetailModule_Companion_ProvideViewFactory implements Provider<RecipeDetailContract.View> {
  private final Provider<Fragment> fragmentProvider;

  public RecipeDetailModule_Companion_ProvideViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RecipeDetailContract.View get() {
    // The fragment provider is asked again on each get(), and the result is not cached.
    return provideView(fragmentProvider.get());
  }

  public static RecipeDetailContract.View provideView(Fragment fragment) {
    RecipeDetailContract.View view = RecipeDetailModule.Companion.provideView(fragment);
    // A null view throws NullPointerException with this message here instead of being passed on.
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
