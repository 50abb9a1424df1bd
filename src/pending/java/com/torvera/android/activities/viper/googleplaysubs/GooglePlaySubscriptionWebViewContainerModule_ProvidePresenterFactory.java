package com.torvera.android.activities.viper.googleplaysubs;

import androidx.fragment.app.Fragment;

import i2.h0_2;

import xi.c_2;

public final class GooglePlaySubscriptionWebViewContainerModule_ProvidePresenterFactory implements c_2 {
  /**
   * Fragment-hosted counterpart of the activity providers. It takes the same interactor and
   * routing, but a Fragment as host, and passes the result through h0_2.f.
   */
  public static GooglePlaySubscriptionContract.Presenter providePresenter(Fragment fragment,
      GooglePlaySubscriptionContract.Interactor interactor,
      GooglePlaySubscriptionContract.Routing routing) {
    GooglePlaySubscriptionContract.Presenter presenter = GooglePlaySubscriptionWebViewContainerModule.INSTANCE.providePresenter(fragment, interactor, routing);
    h0_2.f(presenter);
    return presenter;
  }
}
