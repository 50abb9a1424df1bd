package com.torvera.android.activities.auth.viper.loginmenu;

import ag.i0_2;

import android.app.Activity;

import javax.inject.Provider;

public final class LoginMenuModule_Companion_ProvideViewFactory implements Provider {
  public static LoginMenuContract.View provideView(Activity activity) {
    // The result is whatever LoginMenuModule returns for this activity. It is passed to i0_2.d
    // before being returned.
    LoginMenuContract.View view = LoginMenuModule.Companion.provideView(activity);
    i0_2.d(view);
    return view;
  }
}
