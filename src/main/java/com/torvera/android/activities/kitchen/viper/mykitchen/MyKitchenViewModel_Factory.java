/*
 * Holds the single paging-factory provider that MyKitchenViewModel_Factory_Impl pairs with a
 * caller-supplied kitchen ID to build a MyKitchenViewModel.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

import javax.inject.Provider;

public final class MyKitchenViewModel_Factory {
  public final Provider<MyKitchenContract.Paging.Factory> pagingFactoryProvider;

  public MyKitchenViewModel_Factory(Provider<MyKitchenContract.Paging.Factory> pagingFactoryProvider) {
    this.pagingFactoryProvider = pagingFactoryProvider;
  }
}
