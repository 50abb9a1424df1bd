/*
 * Implements the interactor factory contract by combining a runtime kitchen ID with injected
 * dependencies. create(kitchenId) pulls both data sources from the delegate's providers and passes
 * them, after the ID, to the MyKitchenInteractor constructor.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

import com.torvera.android.activities.datasource.inappnotification.InAppNotificationDataSource;
import com.torvera.android.activities.datasource.kitchens.KitchenUsersDataSource;

public final class MyKitchenInteractor_Factory_Impl implements MyKitchenContract.Interactor.Factory {
  public final MyKitchenInteractor_Factory delegateFactory;

  public MyKitchenInteractor_Factory_Impl(MyKitchenInteractor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyKitchenContract.Interactor create(long kitchenId) {
    // The providers are read on each call. Whether interactors for different kitchens share data
    // source instances depends on how those providers are bound.
    KitchenUsersDataSource kitchenUsersDataSource = delegateFactory.kitchenUsersDataSourceProvider.get();
    InAppNotificationDataSource inAppNotificationDataSource = delegateFactory.inAppNotificationDataSourceProvider.get();
    return new MyKitchenInteractor(kitchenId, kitchenUsersDataSource, inAppNotificationDataSource);
  }
}
