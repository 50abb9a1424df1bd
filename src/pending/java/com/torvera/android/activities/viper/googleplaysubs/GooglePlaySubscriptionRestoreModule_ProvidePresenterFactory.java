package com.torvera.android.activities.viper.googleplaysubs;

import android.app.Activity;

import i2.h0_2;

import xi.c_2;

public final class GooglePlaySubscriptionRestoreModule_ProvidePresenterFactory implements c_2 {
  /**
   * The module singleton builds the restore screen's presenter from the activity, interactor and
   * routing, and the result passes through h0_2.f.
   */
  public static GooglePlaySubscriptionContract.Presenter providePresenter(Activity activity,
      GooglePlaySubscriptionContract.Interactor interactor,
      GooglePlaySubscriptionContract.Routing routing) {
    GooglePlaySubscriptionContract.Presenter presenter = GooglePlaySubscriptionRestoreModule.INSTANCE.providePresenter(activity, interactor, routing);
    h0_2.f(presenter);
    return presenter;
  }
}
