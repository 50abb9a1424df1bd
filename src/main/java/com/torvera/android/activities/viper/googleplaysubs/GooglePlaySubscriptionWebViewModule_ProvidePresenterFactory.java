/*
 * Static provider of the subscription presenter for an activity host, built by the
 * GooglePlaySubscriptionWebViewModule singleton; a null result fails the Dagger precondition check
 * rather than being returned.
 */
package com.torvera.android.activities.viper.googleplaysubs;

import android.app.Activity;

import dagger.internal.Preconditions;
public final class GooglePlaySubscriptionWebViewModule_ProvidePresenterFactory {
  public static GooglePlaySubscriptionContract.Presenter providePresenter(Activity activity,
      GooglePlaySubscriptionContract.Interactor interactor,
      GooglePlaySubscriptionContract.Routing routing) {
    GooglePlaySubscriptionContract.Presenter presenter = GooglePlaySubscriptionWebViewModule.INSTANCE.providePresenter(activity, interactor, routing);
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
