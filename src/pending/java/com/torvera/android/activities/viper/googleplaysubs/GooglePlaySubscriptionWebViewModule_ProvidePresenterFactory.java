package com.torvera.android.activities.viper.googleplaysubs;

import android.app.Activity;

import i2.h0_2;

import xi.c_2;

public final class GooglePlaySubscriptionWebViewModule_ProvidePresenterFactory implements c_2 {
  /**
   * Takes the same inputs as the restore module's provider, but
   * GooglePlaySubscriptionWebViewModule builds the presenter for the web view activity.
   */
  public static GooglePlaySubscriptionContract.Presenter providePresenter(Activity activity,
      GooglePlaySubscriptionContract.Interactor interactor,
      GooglePlaySubscriptionContract.Routing routing) {
    GooglePlaySubscriptionContract.Presenter presenter = GooglePlaySubscriptionWebViewModule.INSTANCE.providePresenter(activity, interactor, routing);
    h0_2.f(presenter);
    return presenter;
  }
}
