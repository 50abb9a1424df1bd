/*
 * Supplies the RepertoireListContract.View for a fragment through the static provideView. That
 * method delegates to RepertoireListModule.Companion and turns a null result into a
 * NullPointerException. The Provider get() has no fragment to work with and always throws.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import javax.inject.Provider;

public final class RepertoireListModule_Companion_ProvideViewFactory implements Provider {
  // No fragment is held here; use provideView(Fragment).
  @Override
  public RepertoireListContract.View get() {
    throw new UnsupportedOperationException();
  }

  public static RepertoireListContract.View provideView(Fragment fragment) {
    RepertoireListContract.View view = RepertoireListModule.Companion.provideView(fragment);
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
