/*
 * Converts the data store's hashtag tsukurepos response into the screen model. translate converts
 * the hashtag first and passes it to every card, so each Tsukurepo2Card carries the hashtag it was
 * listed under. The resource's cards become the content list, optionally preceded by a header
 * wrapping the whole converted resource. Items keep only photos and videos whose media is present,
 * and null popular recipes are dropped.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos
import com.torvera.android.activities.hashtagdetails.viper.tsukurepos.HashtagDetailsTsukureposContract.Content

interface HashtagDetailsTsukureposTranslator {

    /**
     * Example: with includeHeader true and three cards the contents are [Header, card1, card2,
     * card3]; with false they are just the three cards.
     */
    fun HashtagDetailsTsukurepos.translate(
        includeHeader: Boolean
    ): HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos {
        val hashtag = this.hashtag.convert()
        // The same converted Hashtag is shared by the header's resource and every card inside it.
        val resource = tsukurepo2Resource.convert(hashtag)

        // A null popularRecipes list becomes an empty list, and null entries inside it are skipped
        // by mapNotNull.
        return HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos(
            contents = if (includeHeader) {
                listOf(Content.Header(resource))
            } else {
                listOf()
            } + resource.tsukurepo2s,
            hashtag = hashtag,
            pageToken = resource.pageToken,
            popularRecipes = popularRecipes?.mapNotNull { it?.convert() } ?: emptyList()
        )
    }

    private fun HashtagDetailsTsukurepos.Hashtag.convert() =
        HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos.Hashtag(
            id = id,
            name = name
        )

    private fun HashtagDetailsTsukurepos.PopularRecipe.convert() =
        HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos.PopularRecipe(
            id = id,
            tofuImageParams = tofuImageParams
        )

    private fun HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2Resource.convert(
        hashtag: HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos.Hashtag
    ) = HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2Resource(
        tsukurepo2s = tsukurepo2s.map { it.convert(hashtag) },
        displayHitsCount = displayHitsCount,
        pageToken = pageToken
    )

    /**
     * hasVideo reads the raw items before filtering: it is true when there are two or more items
     * of any type or any item is "VIDEO". Example: two PHOTO items give true, one PHOTO gives
     * false, and a VIDEO later dropped for lacking a URL still counts.
     */
    private fun HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.convert(
        hashtag: HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos.Hashtag
    ) = Content.Tsukurepo2Card(
        tsukurepo2 = HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2(
            id = id,
            recipe = recipe.convert(),
            items = items.mapNotNull { item ->
                when (item.itemType) {
                    "PHOTO" -> {
                        // A photo without media or image params is dropped from items rather than
                        // kept empty.
                        HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Item.Photo(tofuImageParams = item.media?.tofuImageParams ?: return@mapNotNull null)
                    }
                    "VIDEO" -> {
                        // Prefer the MP4 URL, falling back to the normal-quality MP4 URL
                        val videoUrl = item.video?.let { video ->
                            listOfNotNull(video.urlForMp4, video.urlForMp4Normal).firstOrNull()
                        }
                        // With neither MP4 URL present the video item is dropped; item types other
                        // than PHOTO and VIDEO are dropped too.
                        HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Item.Video(url = videoUrl ?: return@mapNotNull null)
                    }
                    else -> null
                }
            },
            createdAt = createdAt,
            hasVideo = items.size > 1 || items.any { it.itemType == "VIDEO" }
        ),
        hashtag = hashtag
    )

    /**
     * Unlike the other converters this one is public, so implementers of the interface can call it
     * directly.
     */
    fun HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Recipe.convert() =
        HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Recipe(
            id = id,
            name = name,
            tofuImageParams = tofuImageParams
        )
}
