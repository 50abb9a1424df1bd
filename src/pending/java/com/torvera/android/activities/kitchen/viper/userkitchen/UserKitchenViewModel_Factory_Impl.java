/*
 * Builds a UserKitchenViewModel for a given user id, using a paging factory taken from the
 * provider held by UserKitchenViewModel_Factory.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen;

public final class UserKitchenViewModel_Factory_Impl implements UserKitchenViewModel.Factory {
    public final UserKitchenViewModel_Factory delegateFactory;

    public UserKitchenViewModel_Factory_Impl(UserKitchenViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public UserKitchenViewModel create(long userId) {
        // get() runs on every create call, not once when this object is constructed.
        UserKitchenContract.Paging.Factory pagingFactory = delegateFactory.pagingFactoryProvider.get();
        return new UserKitchenViewModel(userId, pagingFactory);
    }
}
