/*
 * Turns a kitchen ID and a user ID into a MyKitchenPresenter. The view, the interactor factory and
 * the routing are fetched from the delegate's providers when create() is called.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

public final class MyKitchenPresenter_Factory_Impl implements MyKitchenContract.Presenter.Factory {
  public final MyKitchenPresenter_Factory delegateFactory;

  public MyKitchenPresenter_Factory_Impl(MyKitchenPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyKitchenContract.Presenter create(long kitchenId, long userId) {
    MyKitchenContract.View view = delegateFactory.viewProvider.get();
    // The presenter receives an interactor factory, not an interactor. One implementation,
    // MyKitchenInteractor_Factory_Impl, builds an interactor from a kitchen ID.
    MyKitchenContract.Interactor.Factory interactorFactory = delegateFactory.interactorFactoryProvider.get();
    MyKitchenContract.Routing routing = delegateFactory.routingProvider.get();
    return new MyKitchenPresenter(kitchenId, userId, view, interactorFactory, routing);
  }
}
