/*
 * Keeps the one Provider of UserKitchenContract.Paging.Factory that
 * UserKitchenViewModel_Factory_Impl reads each time it creates a UserKitchenViewModel.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen;

import javax.inject.Provider;

public final class UserKitchenViewModel_Factory {
    public final Provider<UserKitchenContract.Paging.Factory> pagingFactoryProvider;

    public UserKitchenViewModel_Factory(
            Provider<UserKitchenContract.Paging.Factory> pagingFactoryProvider) {
        this.pagingFactoryProvider = pagingFactoryProvider;
    }
}
