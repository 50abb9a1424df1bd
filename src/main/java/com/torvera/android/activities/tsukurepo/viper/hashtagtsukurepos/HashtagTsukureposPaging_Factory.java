/*
 * Holds the data source provider that HashtagTsukureposPaging_Factory_Impl calls once per create
 * to give each new HashtagTsukureposPaging its source.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos;

import com.torvera.android.activities.datasource.hashtagtsukurepos.HashtagTsukureposDataSource;

import javax.inject.Provider;

public final class HashtagTsukureposPaging_Factory {
    public final Provider<HashtagTsukureposDataSource> dataSourceProvider;

    public HashtagTsukureposPaging_Factory(Provider<HashtagTsukureposDataSource> provider) {
        this.dataSourceProvider = provider;
    }
}
