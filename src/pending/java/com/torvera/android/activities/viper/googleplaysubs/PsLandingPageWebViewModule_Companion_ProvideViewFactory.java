package com.torvera.android.activities.viper.googleplaysubs;

import androidx.fragment.app.Fragment;

import i2.h0_2;

import xi.c_2;

public final class PsLandingPageWebViewModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * Returns the companion's view for the landing page after passing it through h0_2.f.
   */
  public static PsLandingPageWebViewContract.View provideView(Fragment fragment) {
    PsLandingPageWebViewContract.View view = PsLandingPageWebViewModule.Companion.provideView(fragment);
    h0_2.f(view);
    return view;
  }
}
