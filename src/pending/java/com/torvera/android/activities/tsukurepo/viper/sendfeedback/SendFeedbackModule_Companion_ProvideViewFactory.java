package com.torvera.android.activities.tsukurepo.viper.sendfeedback;

import android.app.Activity;

import i2.h0_2;

import xi.c_2;

public final class SendFeedbackModule_Companion_ProvideViewFactory implements c_2 {
  /**
   * The companion's view always goes through h0_2.f before callers get it.
   */
  public static SendFeedbackContract$View provideView(Activity activity) {
    SendFeedbackContract$View view = SendFeedbackModule.Companion.provideView(activity);
    h0_2.f(view);
    return view;
  }
}
