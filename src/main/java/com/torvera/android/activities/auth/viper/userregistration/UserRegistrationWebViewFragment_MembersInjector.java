/*
 * Assigns the UserRegistrationWebViewContract presenter to the fragment's presenter field,
 * overwriting whatever value the field held before.
 */
package com.torvera.android.activities.auth.viper.userregistration;

public final class UserRegistrationWebViewFragment_MembersInjector {
  public static void injectPresenter(UserRegistrationWebViewFragment instance,
      UserRegistrationWebViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
