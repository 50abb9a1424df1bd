package com.torvera.android.activities.viper.googleplaysubs;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
public final class GooglePlaySubscriptionWebViewContainerModule_ProvidePresenterFactory {
  /**
   * Fragment-hosted counterpart of the activity providers. It takes the same interactor and
   * routing, but a Fragment as host, and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static GooglePlaySubscriptionContract.Presenter providePresenter(Fragment fragment,
      GooglePlaySubscriptionContract.Interactor interactor,
      GooglePlaySubscriptionContract.Routing routing) {
    GooglePlaySubscriptionContract.Presenter presenter = GooglePlaySubscriptionWebViewContainerModule.INSTANCE.providePresenter(fragment, interactor, routing);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
