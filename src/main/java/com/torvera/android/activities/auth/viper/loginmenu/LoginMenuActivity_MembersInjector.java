/*
 * Writes the supplied LoginMenuContract presenter into the presenter field of the given
 * LoginMenuActivity instance.
 */
package com.torvera.android.activities.auth.viper.loginmenu;

public final class LoginMenuActivity_MembersInjector {
  public static void injectPresenter(LoginMenuActivity instance,
      LoginMenuContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
