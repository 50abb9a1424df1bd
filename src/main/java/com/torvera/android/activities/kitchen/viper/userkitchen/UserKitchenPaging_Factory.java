/*
 * Holds five javax.inject Provider handles, one each for a Context, a TorveraAccount, a
 * FeedsDataSource, a KitchenUsersDataSource and a ConnectionDataSource, in public final fields
 * that other code reads. Nothing here calls get(), so constructing this object builds none of
 * those dependencies; each is resolved only when a reader asks its provider.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen;

import android.content.Context;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datasource.connection.ConnectionDataSource;
import com.torvera.android.activities.datasource.feeds.FeedsDataSource;
import com.torvera.android.activities.datasource.kitchens.KitchenUsersDataSource;

import javax.inject.Provider;

public final class UserKitchenPaging_Factory {
    public final Provider<Context> contextProvider;

    public final Provider<TorveraAccount> torveraAccountProvider;

    public final Provider<FeedsDataSource> feedsDataSourceProvider;

    public final Provider<KitchenUsersDataSource> kitchenUsersDataSourceProvider;

    public final Provider<ConnectionDataSource> connectionDataSourceProvider;

    /**
     * Stores each provider exactly as given, with no null checks, so a null argument only shows up
     * when something later calls get() on that field.
     */
    public UserKitchenPaging_Factory(Provider<Context> contextProvider,
            Provider<TorveraAccount> torveraAccountProvider,
            Provider<FeedsDataSource> feedsDataSourceProvider,
            Provider<KitchenUsersDataSource> kitchenUsersDataSourceProvider,
            Provider<ConnectionDataSource> connectionDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.torveraAccountProvider = torveraAccountProvider;
        this.feedsDataSourceProvider = feedsDataSourceProvider;
        this.kitchenUsersDataSourceProvider = kitchenUsersDataSourceProvider;
        this.connectionDataSourceProvider = connectionDataSourceProvider;
    }
}
