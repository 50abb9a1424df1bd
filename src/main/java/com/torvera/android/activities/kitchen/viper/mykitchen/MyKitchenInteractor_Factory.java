/*
 * Holds Providers for the two data sources a MyKitchenInteractor needs, and builds nothing itself.
 * MyKitchenInteractor_Factory_Impl reads these public fields in create(kitchenId), so the kitchen
 * ID comes from the caller and the data sources come from injection.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

import com.torvera.android.activities.datasource.inappnotification.InAppNotificationDataSource;
import com.torvera.android.activities.datasource.kitchens.KitchenUsersDataSource;

import javax.inject.Provider;

public final class MyKitchenInteractor_Factory {
  public final Provider<KitchenUsersDataSource> kitchenUsersDataSourceProvider;

  public final Provider<InAppNotificationDataSource> inAppNotificationDataSourceProvider;

  public MyKitchenInteractor_Factory(
      Provider<KitchenUsersDataSource> kitchenUsersDataSourceProvider,
      Provider<InAppNotificationDataSource> inAppNotificationDataSourceProvider) {
    this.kitchenUsersDataSourceProvider = kitchenUsersDataSourceProvider;
    this.inAppNotificationDataSourceProvider = inAppNotificationDataSourceProvider;
  }
}
