/*
 * Sets the given presenter on a LoginActivity's presenter field, replacing any earlier value.
 */
package com.torvera.android.activities.auth.viper.login;

public final class LoginActivity_MembersInjector {
  public static void injectPresenter(LoginActivity instance, LoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
