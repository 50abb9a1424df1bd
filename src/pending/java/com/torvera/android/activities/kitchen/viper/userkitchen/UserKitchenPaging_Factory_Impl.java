/*
 * Builds a UserKitchenPaging for one user id by reading a context, an account and three data
 * sources from the delegate factory's providers, then passing them with that id to the
 * constructor. The delegate owns the providers and this class only reads them.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen;

import android.content.Context;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datasource.connection.ConnectionDataSource;
import com.torvera.android.activities.datasource.feeds.FeedsDataSource;
import com.torvera.android.activities.datasource.kitchens.KitchenUsersDataSource;

/**
 * Adapts the delegate's providers to Paging.Factory so callers supply only the user id.
 */
public final class UserKitchenPaging_Factory_Impl implements UserKitchenContract.Paging.Factory {
    /**
     * Set once in the constructor; create reads its five providers on every call.
     */
    public final UserKitchenPaging_Factory delegateFactory;

    public UserKitchenPaging_Factory_Impl(UserKitchenPaging_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public UserKitchenContract.Paging create(long userId) {
        UserKitchenPaging_Factory delegateFactory = this.delegateFactory;
        // Each provider's get is called anew for every create, so every Paging receives whatever
        // its providers return at that moment.
        Context context = delegateFactory.contextProvider.get();
        TorveraAccount torveraAccount = delegateFactory.torveraAccountProvider.get();
        FeedsDataSource feedsDataSource = delegateFactory.feedsDataSourceProvider.get();
        KitchenUsersDataSource kitchenUsersDataSource = delegateFactory.kitchenUsersDataSourceProvider.get();
        ConnectionDataSource connectionDataSource = delegateFactory.connectionDataSourceProvider.get();
        // userId goes second here to match the UserKitchenPaging constructor's parameter order.
        return new UserKitchenPaging(context, userId, torveraAccount, feedsDataSource, kitchenUsersDataSource,
                connectionDataSource);
    }
}
