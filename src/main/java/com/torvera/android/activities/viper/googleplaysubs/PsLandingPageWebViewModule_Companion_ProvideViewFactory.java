package com.torvera.android.activities.viper.googleplaysubs;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
public final class PsLandingPageWebViewModule_Companion_ProvideViewFactory {
  /**
   * Returns the companion's view for the landing page after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static PsLandingPageWebViewContract.View provideView(Fragment fragment) {
    PsLandingPageWebViewContract.View view = PsLandingPageWebViewModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
