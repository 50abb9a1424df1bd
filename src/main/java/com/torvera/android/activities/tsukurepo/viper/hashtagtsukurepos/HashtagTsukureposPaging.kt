/*
 * Fetches one page of posts for a hashtag from the data store and maps it into the contract's Page
 * for the list screen. getTsukurepos picks the plain or keyword query depending on the keyword,
 * and a companion function then builds the Page from the response. Each container goes through
 * transform, which dispatches on the V1 or V2 type and returns null for any other kind. Those null
 * results are dropped by mapNotNull, so an unknown container shrinks the page instead of failing
 * it.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import com.torvera.android.activities.datastore.hashtagtsukurepos.HashtagTsukurepoContainer
import com.torvera.android.activities.datastore.hashtagtsukurepos.HashtagTsukurepos
import com.torvera.android.activities.datastore.hashtagtsukurepos.HashtagTsukureposDataStore
import io.reactivex.Single

class HashtagTsukureposPaging(
    private val hashtagId: Long,
    private val keyword: String?,
    private val dataStore: HashtagTsukureposDataStore
) : HashtagTsukureposContract.Paging {

    companion object {
        /**
         * An empty nextPageToken becomes null, so callers see a single value for the absence of a
         * token; the hashtag name is copied into the page unchanged.
         */
        private fun toPage(paging: HashtagTsukureposPaging, hashtagTsukurepos: HashtagTsukurepos): HashtagTsukureposContract.Page =
            HashtagTsukureposContract.Page(
                hashtagTsukurepos.nextPageToken.ifEmpty { null },
                hashtagTsukurepos.tsukurepos.mapNotNull { paging.transform(it) },
                hashtagTsukurepos.hashtag.name
            )

        /**
         * Builds the page exactly as toPage does; only the keyword query path reaches it.
         */
        private fun toKeywordPage(paging: HashtagTsukureposPaging, hashtagTsukurepos: HashtagTsukurepos): HashtagTsukureposContract.Page =
            HashtagTsukureposContract.Page(
                hashtagTsukurepos.nextPageToken.ifEmpty { null },
                hashtagTsukurepos.tsukurepos.mapNotNull { paging.transform(it) },
                hashtagTsukurepos.hashtag.name
            )
    }

    /**
     * A null keyword and an empty one both take the plain query; for example, keyword "" calls
     * getTsukurepos, not getTsukureposWithKeyword.
     */
    override fun getTsukurepos(page: Int, pageToken: String?): Single<HashtagTsukureposContract.Page> = if (keyword.isNullOrEmpty()) {
        dataStore.getTsukurepos(hashtagId, page, pageToken).map { toPage(this, it) }
    } else {
        dataStore.getTsukureposWithKeyword(hashtagId, keyword, page, pageToken).map { toKeywordPage(this, it) }
    }

    private fun transform(container: HashtagTsukurepoContainer): HashtagTsukureposContract.Tsukurepo? = when (container) {
        is HashtagTsukurepoContainer.HashtagTsukurepoV1Container -> transform(container)
        is HashtagTsukurepoContainer.HashtagTsukurepoV2Container -> transform(container)
        else -> null
    }

    /**
     * A V1 post carries a single photo, so the same image params fill both the cover image and the
     * only item, and hasVideo is fixed to false.
     */
    private fun transform(
        container: HashtagTsukurepoContainer.HashtagTsukurepoV1Container
    ) = HashtagTsukureposContract.Tsukurepo(
        id = container.tsukurepo.id,
        image = HashtagTsukureposContract.Tsukurepo.Image.Tofu(container.tsukurepo.tofuImageParams),
        hasVideo = false,
        version = 1,
        recipeId = container.tsukurepo.recipe.id,
        items = listOf(
            HashtagTsukureposContract.Tsukurepo.Item.Photo(container.tsukurepo.tofuImageParams),
        )
    )

    private fun transform(
        container: HashtagTsukurepoContainer.HashtagTsukurepoV2Container
    ) = HashtagTsukureposContract.Tsukurepo(
        id = container.tsukurepo.id,
        image = container.tsukurepo.items
            .mapNotNull {
                // The cover image comes from the first item that yields one: a PHOTO with image
                // params, or a VIDEO with at least one thumbnail URL. Items lacking these are
                // skipped, and if no item qualifies the image is null.
                when (it.itemType) {
                    "PHOTO" -> it.media?.tofuImageParams?.let { tofuImageParams ->
                        HashtagTsukureposContract.Tsukurepo.Image.Tofu(tofuImageParams)
                    }

                    "VIDEO" -> it.video?.thumbnailUrls?.firstOrNull()?.let { thumbnailUrl ->
                        HashtagTsukureposContract.Tsukurepo.Image.Url(thumbnailUrl)
                    }

                    else -> null
                }
            }.firstOrNull(),
        hasVideo = container.tsukurepo.items.size > 1 || container.tsukurepo.items.any { item -> item.itemType == "VIDEO" },
        version = 2,
        recipeId = container.tsukurepo.recipe.id,
        items = container.tsukurepo.items
            .mapNotNull { item ->
                val itemType = item.itemType
                // Keeps PHOTO items that have params and VIDEO items that have a playable URL; any
                // other item is dropped. Items can therefore be shorter than the source list,
                // while hasVideo above is also true for any post with more than one item, such as
                // two photos.
                when (itemType) {
                    "PHOTO" -> item.media?.tofuImageParams?.let { tofuImageParams ->
                        HashtagTsukureposContract.Tsukurepo.Item.Photo(tofuImageParams)
                    }
                    else -> {
                        val video = if (itemType == "VIDEO") {
                            item.video
                        } else {
                            null
                        }
                        video?.let {
                            // Takes the first non-null URL in the order normal, high, low; with
                            // normal null and high present it picks high, and with all three null
                            // the item is dropped.
                            arrayOf(
                                it.urlForMp4Normal,
                                it.urlForMp4High,
                                it.urlForMp4Low
                            ).filterNotNull().firstOrNull()
                        }?.let(HashtagTsukureposContract.Tsukurepo.Item::Video)
                    }
                }
            }
    )
}
