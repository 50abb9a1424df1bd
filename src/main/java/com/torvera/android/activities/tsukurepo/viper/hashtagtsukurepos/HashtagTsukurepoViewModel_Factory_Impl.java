/*
 * Creates HashtagTsukurepoViewModel from a hashtag id and name given at call time, taking a paging
 * factory from the delegate's provider on each create call.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos;

public final class HashtagTsukurepoViewModel_Factory_Impl implements HashtagTsukurepoViewModel.Factory {
    public final HashtagTsukurepoViewModel_Factory delegateFactory;

    public HashtagTsukurepoViewModel_Factory_Impl(HashtagTsukurepoViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public HashtagTsukurepoViewModel create(long hashtagId, String hashtagName) {
        return new HashtagTsukurepoViewModel(hashtagId, hashtagName, this.delegateFactory.pagingFactoryProvider.get());
    }
}
