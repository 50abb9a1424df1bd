package com.torvera.android.activities.auth.viper.userregistration;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;


public final class UserRegistrationModule_Companion_ProvideViewFactory {
  /**
   * The view is built from a Fragment, not an Activity as in the login factories. The result goes
   * through Preconditions.d before it is returned.
   */
  public static UserRegistrationWebViewContract.View provideView(Fragment fragment) {
    UserRegistrationWebViewContract.View view = UserRegistrationModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
