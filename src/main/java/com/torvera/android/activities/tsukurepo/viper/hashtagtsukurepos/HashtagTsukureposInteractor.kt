/*
 * Turns the data store's hashtag header into the contract's Header. Only a tsukurepo party that
 * has an image URL yields a TsukurepoPartyHeader; any other header completes without a value.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import com.torvera.android.activities.datastore.hashtagheader.HashtagHeaderDataStore
import io.reactivex.Maybe
import javax.inject.Inject

class HashtagTsukureposInteractor @Inject constructor(private val hashtagHeaderDataStore: HashtagHeaderDataStore) : HashtagTsukureposContract.Interactor {
    override fun fetchHeader(id: Long): Maybe<HashtagTsukureposContract.Header> {
        return hashtagHeaderDataStore.fetchHeader(id)
            .flatMapMaybe { header ->
                val tsukurepoPartyImage = header.tsukurepoParty?.image
                // Null when either the party or its image is missing.
                val tsukurepoPartyHeaderImageUrl = when {
                    tsukurepoPartyImage != null -> {
                        tsukurepoPartyImage.url
                    }
                    else -> {
                        null
                    }
                }
                if (tsukurepoPartyHeaderImageUrl != null) {
                    val tsukurepoPartyHeader = HashtagTsukureposContract.Header.TsukurepoPartyHeader(tsukurepoPartyHeaderImageUrl)
                    Maybe.just<HashtagTsukureposContract.Header>(tsukurepoPartyHeader)
                } else {
                    // Empty rather than an error, so subscribers simply complete with no header to
                    // show.
                    Maybe.empty<HashtagTsukureposContract.Header>()
                }
            }
    }
}
