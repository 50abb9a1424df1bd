/*
 * Builds a SagasuContentsDateContract.View from a Fragment. get() asks the stored provider for a
 * Fragment on every call and passes it to the static provideView, which delegates to
 * SagasuContentsDateModule.Companion.provideView and hands the resulting view to z_2.j before
 * returning it.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date;

import androidx.appcompat.app.z_2;
import androidx.fragment.app.Fragment;

import javax.inject.Provider;

public final class SagasuContentsDateModule_Companion_ProvideViewFactory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  public SagasuContentsDateModule_Companion_ProvideViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SagasuContentsDateContract.View get() {
    return provideView(fragmentProvider.get());
  }

  public static SagasuContentsDateContract.View provideView(Fragment fragment) {
    SagasuContentsDateContract.View view = SagasuContentsDateModule.Companion.provideView(fragment);
    z_2.j(view);
    return view;
  }
}
