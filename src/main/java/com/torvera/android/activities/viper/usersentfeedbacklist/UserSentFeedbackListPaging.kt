/*
 * Loads one page of a user's sent tsukurepos from the data store and turns each into a Feedback
 * for the list screen. load fetches by user, page, page size and optional keywords, drops
 * containers of unexpected version, and sends V1 and V2 containers to separate translators. Nested
 * recipe, user and hashtag objects go through small translate helpers. Image URLs are built from
 * tofu image params at fixed custom sizes. V1 entries carry no story media or hashtags, while V2
 * entries derive their media list, video flag and thumbnails from their items.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukurepoContainer
import com.torvera.android.activities.datastore.usersenttsukurepos.UserSentTsukureposDataStore
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class UserSentFeedbackListPaging @Inject constructor(
    private val sentTsukureposDataStore: UserSentTsukureposDataStore,
    private val tofuImageFactory: TofuImage.Factory
) : UserSentFeedbackListContract.Paging {

    /**
     * Because unexpected containers are filtered out, the returned list can be shorter than
     * pageSize while later pages still hold data.
     */
    override suspend fun load(userId: UserId, keywords: String?, page: Int, pageSize: Int): List<UserSentFeedbackListContract.Feedback> {
        return sentTsukureposDataStore.getSentTsukurepos(userId, page, pageSize, keywords).tsukurepos.translateToFeedbacks(tofuImageFactory)
    }

    private fun UserSentTsukurepoContainer.translateToFeedback(tofuImageFactory: TofuImage.Factory):
        UserSentFeedbackListContract.Feedback {
        // The unexpected-version branch throws if reached, but translateToFeedbacks removes those
        // containers first, so it is not hit through load.
        return when (this) {
            is UserSentTsukurepoContainer.UserSentTsukurepoV2Container ->
                translateToFeedback(tofuImageFactory)
            is UserSentTsukurepoContainer.UserSentTsukurepoV1Container ->
                translateToFeedback(tofuImageFactory)
            is UserSentTsukurepoContainer.UnexpectedUserSentTsukurepoContainer ->
                throw NullPointerException("unknown Tsukurepo version")
        }
    }

    private fun List<UserSentTsukurepoContainer>.translateToFeedbacks(tofuImageFactory: TofuImage.Factory):
        List<UserSentFeedbackListContract.Feedback> {
        // Filtering before mapping drops unknown versions one by one instead of failing the whole
        // page.
        return filterNot { it is UserSentTsukurepoContainer.UnexpectedUserSentTsukurepoContainer }.map {
            it.translateToFeedback(tofuImageFactory)
        }
    }

    /**
     * The thumbnail uses the 300x300c size and the original uses 600x600c, and both are null when
     * the tsukurepo has no tofu params; createdText keeps only the date part, in a year-month-day
     * pattern.
     */
    private fun UserSentTsukurepoContainer.UserSentTsukurepoV1Container.translateToFeedback(tofuImageFactory: TofuImage.Factory):
        UserSentFeedbackListContract.Feedback {
        return UserSentFeedbackListContract.Feedback(
            id = TsukurepoId.TsukurepoV1Id(tsukurepo.id),
            storyMediaList = null,
            message = tsukurepo.body,
            reply = tsukurepo.reply?.comment,
            created = tsukurepo.created,
            createdText = tsukurepo.created.toLocalDate()
                .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
            totalPv = tsukurepo.stats?.totalPv,
            thumbnailImageUrl = tsukurepo.tofuImageParams?.let {
                it.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c"))
            },
            originalImageUrl = tsukurepo.tofuImageParams?.let {
                it.buildUriString(tofuImageFactory, TofuSize.Custom("600x600c"))
            },
            recipe = tsukurepo.recipe.translate(),
            user = tsukurepo.user.translate(tofuImageFactory),
            shareUrl = tsukurepo.url,
            hashtagName = null,
            hashtags = emptyList()
        )
    }

    /**
     * The icon URL is null when the user has no tofu image params.
     */
    private fun UserSentTsukurepoContainer.User.translate(tofuImageFactory: TofuImage.Factory): UserSentFeedbackListContract.Feedback.User {
        return UserSentFeedbackListContract.Feedback.User(
            id = id,
            name = name,
            iconUrl = tofuImageParams?.let {
                it.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c"))
            },
        )
    }

    /**
     * Builds the thumbnail with the class's injected factory because this helper takes no factory
     * parameter; a null isDeleted counts as not deleted.
     */
    private fun UserSentTsukurepoContainer.Recipe.translate(): UserSentFeedbackListContract.Feedback.Recipe {
        return UserSentFeedbackListContract.Feedback.Recipe(
            id = RecipeId(id),
            name = name,
            authorName = user.name,
            ingredients = ingredients.map { it.name },
            thumbnailImageUrl = tofuImageParams?.let {
                it.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c"))
            },
            isDeleted = isDeleted ?: false
        )
    }


    private fun UserSentTsukurepoContainer.UserSentTsukurepoV2Container.translateToFeedback(tofuImageFactory: TofuImage.Factory):
        UserSentFeedbackListContract.Feedback {
        // first() throws NoSuchElementException on an empty item list, so every V2 tsukurepo must
        // have at least one item.
        val firstItem = this.tsukurepo.items.first()
        // For a VIDEO first item, the thumbnail and the original both take the video's first
        // thumbnail URL; for any other type, both come from the tofu params, at 300x300c and at
        // 1080.
        val videoThumbnailUrl =  if (firstItem.itemType == "VIDEO") {
            firstItem.video?.thumbnailUrls?.firstOrNull()
        } else {
            firstItem.media?.tofuImageParams?.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c"))
        }
        val firstItemThumbnailUrl =  if (firstItem.itemType == "VIDEO") {
            firstItem.video?.thumbnailUrls?.firstOrNull()
        } else {
            firstItem.media?.tofuImageParams?.buildUriString(tofuImageFactory, TofuSize.Custom("1080"))
        }
        // hashtagName is the first hashtag's name, or null when there are no hashtags.
        return UserSentFeedbackListContract.Feedback(
            id = TsukurepoId.TsukurepoV2Id(tsukurepo.id),
            // true when there are several items or the single item is a video
            withVideo = if (tsukurepo.items.size <= 1) {
                // Examples: one PHOTO item gives false, one VIDEO item gives true, and two PHOTO
                // items give true through the else branch.
                tsukurepo.items.any { it.itemType == "VIDEO" }
            } else {
                true
            },
            storyMediaList = tsukurepo.items.mapNotNull {
                when (it.itemType) {
                    "PHOTO" ->
                        it.media?.tofuImageParams?.buildUriString(tofuImageFactory, TofuSize.Custom("1080"))?.let { imageUrl ->
                            StoryMedia.Image(imageUrl)
                        }
                    "VIDEO" ->
                        it.video?.urlForMp4Normal?.let { moveUrl ->
                            StoryMedia.Movie(moveUrl)
                        }
                    else -> null
                }
            },
            message = tsukurepo.comment,
            reply = tsukurepo.reply?.comment,
            created = tsukurepo.created,
            createdText = tsukurepo.created.toLocalDate()
                .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
            totalPv = tsukurepo.stats?.totalPv,
            thumbnailImageUrl = videoThumbnailUrl,
            originalImageUrl = firstItemThumbnailUrl,
            recipe = tsukurepo.recipe.translate(),
            user = tsukurepo.user.translate(tofuImageFactory),
            shareUrl = tsukurepo.url,
            hashtagName = tsukurepo.hashtags.map { it.name }.firstOrNull(),
            hashtags = tsukurepo.hashtags.map { it.translate() }
        )
    }

    /**
     * Wraps the raw id and name in their typed value classes.
     */
    private fun UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Hashtag.translate() =
        UserSentFeedbackListContract.Feedback.Hashtag(
            id = HashtagId(id),
            name = HashtagName(name)
        )
}
