/*
 * Implements the hashtag paging factory: each create fetches a HashtagTsukureposDataSource from
 * the delegate's provider and builds a HashtagTsukureposPaging with the given hashtag id and name.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos;

import com.torvera.android.activities.datasource.hashtagtsukurepos.HashtagTsukureposDataSource;

public final class HashtagTsukureposPaging_Factory_Impl implements HashtagTsukureposContract.Paging.Factory {
    public final HashtagTsukureposPaging_Factory delegateFactory;

    public HashtagTsukureposPaging_Factory_Impl(HashtagTsukureposPaging_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public HashtagTsukureposContract.Paging create(long hashtagId, String hashtagName) {
        // The source is pulled per call, so each paging object receives the provider's current
        // instance.
        HashtagTsukureposDataSource source = this.delegateFactory.dataSourceProvider.get();
        return new HashtagTsukureposPaging(hashtagId, hashtagName, source);
    }
}
