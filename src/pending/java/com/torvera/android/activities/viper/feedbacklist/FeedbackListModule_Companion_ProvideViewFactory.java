package com.torvera.android.activities.viper.feedbacklist;

import androidx.fragment.app.Fragment;

import i2.h0_2;

import xi.c_2;

public final class FeedbackListModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * Returns the companion's view after passing it through h0_2.f.
   */
  public static FeedbackListContract.View provideView(Fragment fragment) {
    FeedbackListContract.View view = FeedbackListModule.Companion.provideView(fragment);
    h0_2.f(view);
    return view;
  }
}
