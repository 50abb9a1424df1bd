package com.torvera.android.activities.auth.viper.login;

import dagger.internal.Preconditions;
import android.app.Activity;


public final class LoginModule_Companion_ProvideViewFactory {
  public static LoginContract.View provideView(Activity activity) {
    // The result is whatever LoginModule returns for this activity. It is passed to Preconditions.d before
    // being returned.
    LoginContract.View view = LoginModule.Companion.provideView(activity);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
