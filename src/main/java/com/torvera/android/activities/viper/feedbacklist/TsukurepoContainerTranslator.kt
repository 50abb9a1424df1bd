/*
 * Turns recipe tsukurepo containers into Feedback models for the feedback list.
 * translateToFeedbacks is the entry point. It drops unexpected containers, then dispatches each
 * remaining one to the V1 or V2 overload of translateToFeedback. Both overloads share the user and
 * recipe helpers, and every image URL is built through the passed TofuImage.Factory. V1 entries
 * carry a single image and no story media or hashtags. V2 entries take their list images, video
 * flag, story media and hashtags from their items.
 */
package com.torvera.android.activities.viper.feedbacklist

import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer
import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer.Recipe
import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV1Container
import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container
import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer.UnexpectedRecipeTsukurepoContainer
import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer.User
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.viper.feedbacklist.FeedbackListContract.Feedback
import com.torvera.android.activities.viper.feedbacklist.FeedbackListContract.Feedback.FeedbackRecipe
import com.torvera.android.activities.viper.feedbacklist.FeedbackListContract.Feedback.FeedbackUser
import com.torvera.android.activities.viper.feedbacklist.FeedbackListContract.Hashtag
import java.time.format.DateTimeFormatter

/**
 * The filter is needed because the dispatching translateToFeedback throws for
 * UnexpectedRecipeTsukurepoContainer. Output keeps the input order, and an empty list gives an
 * empty list.
 */
fun List<RecipeTsukurepoContainer>.translateToFeedbacks(tofuImageFactory: TofuImage.Factory): List<Feedback> {
    return filterNot { it is UnexpectedRecipeTsukurepoContainer }
        .map { translateToFeedback(it, tofuImageFactory) }
}

/**
 * The icon URL is null when the user has no image params; otherwise it is requested at size
 * 300x300c.
 */
private fun translate(user: User, tofuImageFactory: TofuImage.Factory): FeedbackUser {
    return FeedbackUser(
        id = UserId(user.id),
        name = user.name,
        userIconUrl = user.tofuImageParams?.let {
            it.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c"))
        }
    )
}

/**
 * Author id and name come from the recipe's nested user. Ingredients become their names in their
 * given order. The thumbnail is null when the recipe has no image params.
 */
private fun translate(recipe: Recipe, tofuImageFactory: TofuImage.Factory): FeedbackRecipe {
    return FeedbackRecipe(
        id = recipe.id,
        name = recipe.name,
        authorName = recipe.user.name,
        authorId = UserId(recipe.user.id),
        ingredients = recipe.ingredients.map { it.name },
        thumbnailImageUrl = recipe.tofuImageParams?.let { it.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c")) }
    )
}

/**
 * The when has no else branch, so a new container subtype needs its own branch here.
 */
private fun translateToFeedback(
    tsukurepoContainer: RecipeTsukurepoContainer,
    tofuImageFactory: TofuImage.Factory
): Feedback {
    return when (tsukurepoContainer) {
        is RecipeTsukurepoContainer.RecipeTsukurepoV1Container -> {
            // The smart cast to RecipeTsukurepoV1Container makes this call pick the V1 overload.
            // Without the cast it would resolve back to this same function.
            translateToFeedback(
                tsukurepoContainer = tsukurepoContainer,
                tofuImageFactory = tofuImageFactory
            )
        }
        is RecipeTsukurepoContainer.RecipeTsukurepoV2Container -> {
            translateToFeedback(
                tsukurepoContainer = tsukurepoContainer,
                tofuImageFactory = tofuImageFactory
            )
        }
        is UnexpectedRecipeTsukurepoContainer -> throw NullPointerException("unknown Tsukurepo version")
    }
}

/**
 * One set of image params yields both URLs: 600x600c for the original and 300x300c for the
 * thumbnail. A missing reply becomes an empty string. withVideo is not passed, so Feedback's
 * default applies.
 */
private fun translateToFeedback(
    tsukurepoContainer: RecipeTsukurepoV1Container,
    tofuImageFactory: TofuImage.Factory
): Feedback {
    return Feedback(
        id = TsukurepoId.TsukurepoV1Id(tsukurepoContainer.tsukurepo.id),
        storyMediaList = null,
        date = tsukurepoContainer.tsukurepo.created.toLocalDate()
            .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
        url = tsukurepoContainer.tsukurepo.url,
        replyComment = tsukurepoContainer.tsukurepo.reply?.comment ?: "",
        originalImageUrl = tsukurepoContainer.tsukurepo.tofuImageParams.buildUriString(tofuImageFactory, TofuSize.Custom("600x600c")),
        thumbnailImageUrl = tsukurepoContainer.tsukurepo.tofuImageParams.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c")),
        message = tsukurepoContainer.tsukurepo.body,
        user = translate(tsukurepoContainer.tsukurepo.user, tofuImageFactory),
        recipe = translate(tsukurepoContainer.tsukurepo.recipe, tofuImageFactory),
        hashtags = emptyList(),
    )
}

/**
 * Wraps the raw id and name in HashtagId and HashtagName.
 */
private fun translate(hashtag: RecipeTsukurepoV2Container.TsukurepoV2.Hashtag): Hashtag {
    return Hashtag(
        id = HashtagId(hashtag.id),
        name = HashtagName(hashtag.name)
    )
}

private fun translateToFeedback(
    tsukurepoContainer: RecipeTsukurepoV2Container,
    tofuImageFactory: TofuImage.Factory
): Feedback {
    // The first item alone supplies the list images; a tsukurepo with no items has none.
    val thumbnail = tsukurepoContainer.tsukurepo.items.firstOrNull()

    // The second branch runs when the first item is a photo or of another type, or when there are
    // no items. In that case both URLs come from the item's media params at 300x300c and 600x600c,
    // and each is null if those params are missing. The check also smart-casts thumbnail to
    // non-null in the video branch. That branch uses the first video thumbnail URL for both sizes.
    val (tsukurepoPhotoUrlThumbnail, tsukurepoPhotoUrlLarge) = if (thumbnail?.itemType == "VIDEO") {
        thumbnail.video?.thumbnailUrls?.firstOrNull() to thumbnail.video?.thumbnailUrls?.firstOrNull()
    } else {
        val photoUrlThumbnail: String? = thumbnail?.media?.tofuImageParams?.let {
            it.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c"))
        }
        val photoUrlLarge: String? = thumbnail?.media?.tofuImageParams?.let {
            it.buildUriString(tofuImageFactory, TofuSize.Custom("600x600c"))
        }
        photoUrlThumbnail to photoUrlLarge
    }

    // Examples: no items gives false, [PHOTO] gives false, [VIDEO] gives true, and [PHOTO, PHOTO]
    // gives true.
    val hasVideo = if (tsukurepoContainer.tsukurepo.items.size <= 1) {
        tsukurepoContainer.tsukurepo.items.map { it.itemType }.contains("VIDEO")
    } else {
        // More than one item is always treated as video
        true
    }

    // Story media keeps item order. VIDEO items become Movie from urlForMp4Normal, and PHOTO items
    // become Image at size 1080. Other types, or a missing video, media or URL, are dropped. For
    // example, [VIDEO without mp4, PHOTO] gives a single Image.
    val videoUrls = tsukurepoContainer.tsukurepo.items.mapNotNull {
        when (it.itemType) {
            "VIDEO" -> it.video?.urlForMp4Normal?.let { StoryMedia.Movie(it) }
            "PHOTO" -> it.media?.tofuImageParams?.let {
                it.buildUriString(
                    tofuImageFactory,
                    TofuSize.Custom("1080")
                )?.let { StoryMedia.Image(it) }
            }

            else -> {
                null
            }
        }
    }

    // Unlike V1, the message comes from comment rather than body. Both image URLs may be null
    // here.
    return Feedback(
        id = TsukurepoId.TsukurepoV2Id(tsukurepoContainer.tsukurepo.id),
        withVideo = hasVideo,
        storyMediaList = videoUrls,
        date = tsukurepoContainer.tsukurepo.created.toLocalDate()
            .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
        url = tsukurepoContainer.tsukurepo.url,
        replyComment = tsukurepoContainer.tsukurepo.reply?.comment ?: "",
        originalImageUrl = tsukurepoPhotoUrlLarge,
        thumbnailImageUrl = tsukurepoPhotoUrlThumbnail,
        message = tsukurepoContainer.tsukurepo.comment,
        user = translate(tsukurepoContainer.tsukurepo.user, tofuImageFactory),
        recipe = translate(tsukurepoContainer.tsukurepo.recipe, tofuImageFactory),
        hashtags = tsukurepoContainer.tsukurepo.hashtags.map { translate(it) }
    )
}
