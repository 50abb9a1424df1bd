/*
 * Builds paging objects for a user's accepted tsukurepos from a data source and a TofuImage
 * factory. The constructor only stores the two providers, and get asks both of them again on every
 * call. The data source is resolved before the image factory because Java evaluates arguments left
 * to right.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos;

import com.torvera.android.activities.datasource.useracceptedtsukurepos.UserAcceptedTsukureposDataSource;
import com.torvera.android.activities.network.tofu.TofuImage;

import javax.inject.Provider;

import p1.b.b;

public final class UserAcceptedTsukureposPaging_Factory implements b {
    public final Provider<UserAcceptedTsukureposDataSource> userAcceptedTsukureposDataSourceProvider;

    public final Provider<TofuImage.Factory> tofuImageFactoryProvider;

    public UserAcceptedTsukureposPaging_Factory(
            Provider<UserAcceptedTsukureposDataSource> userAcceptedTsukureposDataSourceProvider,
            Provider<TofuImage.Factory> tofuImageFactoryProvider) {
        this.userAcceptedTsukureposDataSourceProvider = userAcceptedTsukureposDataSourceProvider;
        this.tofuImageFactoryProvider = tofuImageFactoryProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the paging constructor: the data source comes first, then
        // the image factory.
        return new UserAcceptedTsukureposPaging(userAcceptedTsukureposDataSourceProvider.get(), tofuImageFactoryProvider.get());
    }
}
