/*
 * Turns a Fragment from the wrapped provider into a TrendContentsContract.View through
 * TrendContentsModule.Companion.provideView; the static provideView also serves callers that
 * already hold a fragment.
 */
package com.torvera.android.activities.trend.viper.top;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import javax.inject.Provider;

public final class TrendContentsModule_Companion_ProvideViewFactory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  public TrendContentsModule_Companion_ProvideViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TrendContentsContract.View get() {
    return provideView(fragmentProvider.get());
  }

  public static TrendContentsContract.View provideView(Fragment fragment) {
    TrendContentsContract.View view = TrendContentsModule.Companion.provideView(fragment);
    // A null view fails here with a NullPointerException, before any consumer receives it.
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
