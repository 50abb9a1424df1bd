package com.torvera.android.activities.viper.webview;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
public final class WebViewModule_Companion_ProvideViewFactory {
  /**
   * Returns the view from WebViewModule.Companion after passing it to Preconditions.checkNotNullFromProvides.
   */
  public static WebViewContract.View provideView(Fragment fragment) {
    WebViewContract.View view = WebViewModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
