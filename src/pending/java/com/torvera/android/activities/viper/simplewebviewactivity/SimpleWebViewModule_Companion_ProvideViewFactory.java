package com.torvera.android.activities.viper.simplewebviewactivity;

import androidx.fragment.app.Fragment;

import i2.h0_2;

import xi.c_2;

public final class SimpleWebViewModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * The module's view goes through h0_2.f before it is returned to the caller.
   */
  public static SimpleWebViewContract.View provideView(Fragment fragment) {
    SimpleWebViewContract.View view = SimpleWebViewModule.Companion.provideView(fragment);
    h0_2.f(view);
    return view;
  }
}
