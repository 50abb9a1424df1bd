package com.torvera.android.activities.viper.googleplaysubs;

import android.app.Activity;

import dagger.internal.Preconditions;


public final class GooglePlaySubscriptionRestoreModule_ProvidePresenterFactory {
  /**
   * The module singleton builds the restore screen's presenter from the activity, interactor and
   * routing, and the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static GooglePlaySubscriptionContract.Presenter providePresenter(Activity activity,
      GooglePlaySubscriptionContract.Interactor interactor,
      GooglePlaySubscriptionContract.Routing routing) {
    GooglePlaySubscriptionContract.Presenter presenter = GooglePlaySubscriptionRestoreModule.INSTANCE.providePresenter(activity, interactor, routing);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
