/*
 * Stores providers for the view, the interactor factory and the routing.
 * MyKitchenPresenter_Factory_Impl combines them with a kitchen ID and a user ID in create(). The
 * providers are asked for values only at that point, not when this holder is built.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

import javax.inject.Provider;

public final class MyKitchenPresenter_Factory {
  public final Provider<MyKitchenContract.View> viewProvider;

  public final Provider<MyKitchenContract.Interactor.Factory> interactorFactoryProvider;

  public final Provider<MyKitchenContract.Routing> routingProvider;

  public MyKitchenPresenter_Factory(Provider<MyKitchenContract.View> viewProvider,
      Provider<MyKitchenContract.Interactor.Factory> interactorFactoryProvider,
      Provider<MyKitchenContract.Routing> routingProvider) {
    this.viewProvider = viewProvider;
    this.interactorFactoryProvider = interactorFactoryProvider;
    this.routingProvider = routingProvider;
  }
}
