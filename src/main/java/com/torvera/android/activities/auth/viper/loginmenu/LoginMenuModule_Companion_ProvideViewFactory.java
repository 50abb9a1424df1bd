package com.torvera.android.activities.auth.viper.loginmenu;

import dagger.internal.Preconditions;
import android.app.Activity;


public final class LoginMenuModule_Companion_ProvideViewFactory {
  public static LoginMenuContract.View provideView(Activity activity) {
    // The result is whatever LoginMenuModule returns for this activity. It is passed to Preconditions.d
    // before being returned.
    LoginMenuContract.View view = LoginMenuModule.Companion.provideView(activity);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
