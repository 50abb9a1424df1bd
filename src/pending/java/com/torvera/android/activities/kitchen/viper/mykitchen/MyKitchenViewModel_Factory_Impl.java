/*
 * Creates a MyKitchenViewModel for a kitchen ID given by the caller. The paging factory is taken
 * from the delegate's provider and resolved again on each create() call.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

public final class MyKitchenViewModel_Factory_Impl implements MyKitchenViewModel.Factory {
  public final MyKitchenViewModel_Factory delegateFactory;

  public MyKitchenViewModel_Factory_Impl(MyKitchenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyKitchenViewModel create(long kitchenId) {
    return new MyKitchenViewModel(kitchenId, delegateFactory.pagingFactoryProvider.get());
  }
}
