/*
 * Injection helper that assigns the supplied presenter straight to WalkthroughActivity's presenter
 * field.
 */
package com.torvera.android.activities.viper.walkthrough;

public final class WalkthroughActivity_MembersInjector {
  public static void injectPresenter(WalkthroughActivity instance,
      WalkthroughContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
