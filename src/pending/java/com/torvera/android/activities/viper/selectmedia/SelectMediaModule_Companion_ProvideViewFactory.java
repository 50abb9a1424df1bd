package com.torvera.android.activities.viper.selectmedia;

import android.app.Activity;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class SelectMediaModule_Companion_ProvideViewFactory implements Provider {
  /**
   * The view from the companion is passed to Preconditions.f before being returned.
   */
  public static SelectMediaContract.View provideView(Activity activity) {
    SelectMediaContract.View view = SelectMediaModule.Companion.provideView(activity);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
