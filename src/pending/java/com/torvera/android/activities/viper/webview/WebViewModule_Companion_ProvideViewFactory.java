package com.torvera.android.activities.viper.webview;

import androidx.fragment.app.Fragment;

import i2.h0_2;

import xi.c_2;

public final class WebViewModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * Returns the view from WebViewModule.Companion after passing it to h0_2.f.
   */
  public static WebViewContract.View provideView(Fragment fragment) {
    WebViewContract.View view = WebViewModule.Companion.provideView(fragment);
    h0_2.f(view);
    return view;
  }
}
