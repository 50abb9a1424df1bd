/*
 * Provider adapter for the module's provideView: each get reads the current Fragment and asks
 * PremiumServiceIntroductionModule.Companion for the contract view.
 */
package com.torvera.android.activities.viper.premiumserviceintroduction;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import javax.inject.Provider;

public final class PremiumServiceIntroductionModule_Companion_ProvideViewFactory implements Provider<PremiumServiceIntroductionContract.View> {
  private final Provider<Fragment> fragmentProvider;

  public PremiumServiceIntroductionModule_Companion_ProvideViewFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PremiumServiceIntroductionContract.View get() {
    // Every call goes back to the module; no instance is kept here.
    return provideView(fragmentProvider.get());
  }

  public static PremiumServiceIntroductionContract.View provideView(Fragment fragment) {
    PremiumServiceIntroductionContract.View view = PremiumServiceIntroductionModule.Companion.provideView(fragment);
    // Turns a null result into an immediate NullPointerException with this message.
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
