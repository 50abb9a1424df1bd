/*
 * Maps the data store's HashtagDetails model into the contract's HashtagDetails model. As default
 * interface methods, these are inherited by implementers such as the interactor: translate calls
 * convert on the hashtag, which in turn calls convert on each user.
 */
package com.torvera.android.activities.hashtagdetails.viper.details

import com.torvera.android.activities.datastore.hashtagdetails.HashtagDetails

interface HashtagDetailsTranslator {

    fun convert(user: HashtagDetails.Hashtag.User): HashtagDetailsContract.HashtagDetails.Hashtag.User {
        return HashtagDetailsContract.HashtagDetails.Hashtag.User(
            id = user.id,
            tofuImageParams = user.tofuImageParams,
        )
    }

    /**
     * The cover image is reduced to its tofuImageParams. The users keep their order, and an empty
     * list gives an empty list.
     */
    fun convert(hashtag: HashtagDetails.Hashtag): HashtagDetailsContract.HashtagDetails.Hashtag {
        return HashtagDetailsContract.HashtagDetails.Hashtag(
            id = hashtag.id,
            name = hashtag.name,
            coverImage = hashtag.coverImage.tofuImageParams,
            displayUsersCount = hashtag.displayUsersCount,
            users = hashtag.users.map { convert(it) }
        )
    }

    /**
     * The party image URL becomes null when the party or its image is absent.
     */
    fun translate(data: HashtagDetails): HashtagDetailsContract.HashtagDetails {
        return HashtagDetailsContract.HashtagDetails(
            tsukurepoPartyImageUrl = data.tsukurepoParty?.image?.url,
            hashtag = convert(data.hashtag)
        )
    }
}
