package com.torvera.android.activities.viper.selectmedia;

import android.app.Activity;

import dagger.internal.Preconditions;
public final class SelectMediaModule_Companion_ProvideViewFactory {
  /**
   * The view from the companion is passed to Preconditions.checkNotNullFromProvides before being
   * returned.
   */
  public static SelectMediaContract.View provideView(Activity activity) {
    SelectMediaContract.View view = SelectMediaModule.Companion.provideView(activity);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
