package com.torvera.android.activities.viper.selectmedia;

import android.app.Activity;

import i2.h0_2;

import xi.c_2;

public final class SelectMediaModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * The view from the companion is passed to h0_2.f before being returned.
   */
  public static SelectMediaContract.View provideView(Activity activity) {
    SelectMediaContract.View view = SelectMediaModule.Companion.provideView(activity);
    h0_2.f(view);
    return view;
  }
}
