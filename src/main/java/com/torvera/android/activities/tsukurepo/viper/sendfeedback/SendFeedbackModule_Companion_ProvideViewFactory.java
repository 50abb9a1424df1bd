package com.torvera.android.activities.tsukurepo.viper.sendfeedback;

import android.app.Activity;

import dagger.internal.Preconditions;


public final class SendFeedbackModule_Companion_ProvideViewFactory {
  /**
   * The companion's view always goes through Preconditions.checkNotNullFromProvides before callers
   * get it.
   */
  public static SendFeedbackContract.View provideView(Activity activity) {
    SendFeedbackContract.View view = SendFeedbackModule.Companion.provideView(activity);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
