package com.torvera.android.activities.viper.cookpadmain;

import android.app.Activity;

import i2.h0_2;

import xi.c_2;

public final class TorveraMainModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * Static, so callers get the view without creating this factory.
   */
  public static TorveraMainContract.View provideView(Activity activity) {
    TorveraMainContract.View view = TorveraMainModule.Companion.provideView(activity);
    // Null check on the provided view
    h0_2.f(view);
    return view;
  }
}
