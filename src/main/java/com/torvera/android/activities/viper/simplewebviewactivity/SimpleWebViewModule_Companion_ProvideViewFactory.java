package com.torvera.android.activities.viper.simplewebviewactivity;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
public final class SimpleWebViewModule_Companion_ProvideViewFactory {
  /**
   * The module's view goes through Preconditions.checkNotNullFromProvides before it is returned to the caller.
   */
  public static SimpleWebViewContract.View provideView(Fragment fragment) {
    SimpleWebViewContract.View view = SimpleWebViewModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
