/*
 * Stores a provider of hashtag paging factories, which HashtagTsukurepoViewModel_Factory_Impl
 * calls for every view model it creates.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos;

import javax.inject.Provider;

public final class HashtagTsukurepoViewModel_Factory {
    public final Provider<HashtagTsukureposContract.Paging.Factory> pagingFactoryProvider;

    public HashtagTsukurepoViewModel_Factory(Provider<HashtagTsukureposContract.Paging.Factory> provider) {
        this.pagingFactoryProvider = provider;
    }
}
