/*
 * Turns the user's accepted tsukurepo containers into the Feedback rows that the list shows, with
 * separate rules for the V1 and V2 shapes. translateToFeedbacks drops unexpected containers and
 * then sends each remaining one through a type dispatch to the matching builder. Both builders
 * format the created date the same way. Both use the shared user and recipe translators, and both
 * request 300x300c and 600x600c image sizes from the same TofuImage.Factory. V2 also picks its
 * image URLs from its first item and works out whether the row gets the video type.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos

import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UnexpectedUserAcceptedTsukurepoContainer
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV1Container
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container
import com.torvera.android.activities.datastore.useracceptedtsukurepos.UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2
import com.torvera.android.activities.infra.toLocalDateOfSystemDefault
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.Feedback
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.FeedbackType.V1
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.FeedbackType.V2
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposContract.FeedbackType.V2_CONTAIN_VIDEO
import org.threeten.bp.format.DateTimeFormatter

/**
 * Unexpected containers are removed before mapping, so the throwing branch in the dispatch below
 * is never reached from here. The output keeps the input order, minus those containers; an empty
 * input gives an empty list.
 */
fun List<UserAcceptedTsukurepoContainer>.translateToFeedbacks(tofuImageFactory: TofuImage.Factory): List<Feedback> =
    this
        .filter { it !is UnexpectedUserAcceptedTsukurepoContainer }
        .map {
            translateToFeedback(it, tofuImageFactory)
        }

/**
 * The when is an expression, so it must cover every container subtype, which is why the unexpected
 * case is listed even though callers filter it out.
 */
private fun translateToFeedback(container: UserAcceptedTsukurepoContainer, tofuImageFactory: TofuImage.Factory) =
    when (container) {
        is UserAcceptedTsukurepoV1Container -> translateToFeedback(container, tofuImageFactory)
        is UserAcceptedTsukurepoV2Container -> translateToFeedback(container, tofuImageFactory)
        is UnexpectedUserAcceptedTsukurepoContainer -> throw NullPointerException("unknown Tsukurepo version")
    }

/**
 * A V1 row keeps its reply comment, which may be null, and always has no hashtags. The thumbnail
 * and the original image come from the same tofuImageParams, at 300x300c and 600x600c. The date is
 * converted in the system default zone and formatted as a four-digit year, then a two-digit month
 * and a two-digit day, each followed by its kanji.
 */
private fun translateToFeedback(container: UserAcceptedTsukurepoV1Container, tofuImageFactory: TofuImage.Factory) =
    Feedback(
        id = container.tsukurepo.id,
        type = V1,
        replyComment = container.tsukurepo.reply?.comment,
        url = container.tsukurepo.url,
        created = container.tsukurepo.created.toLocalDateOfSystemDefault().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
        thumbnailImageUrl = tofuImageFactory.create(container.tsukurepo.tofuImageParams, TofuSize.Custom("300x300c")).getUri().toString(),
        originalImageUrl = tofuImageFactory.create(container.tsukurepo.tofuImageParams, TofuSize.Custom("600x600c")).getUri().toString(),
        message = container.tsukurepo.body,
        user = translate(container.tsukurepo.user, tofuImageFactory),
        recipe = translate(container.tsukurepo.recipe),
        hashtags = emptyList(),
    )

/**
 * A V2 row always gets an empty reply comment and takes its hashtags from the tsukurepo. Its
 * message comes from comment rather than body.
 */
private fun translateToFeedback(container: UserAcceptedTsukurepoV2Container, tofuImageFactory: TofuImage.Factory): Feedback {
    // Only the first item decides the images, and first() throws NoSuchElementException when items
    // is empty.
    val firstItem = container.tsukurepo.items.first()
    val (thumbnailImageUrl, width600Url) = if (firstItem.itemType == "VIDEO") {
        // For a video, both URLs are the last thumbnail URL as given, with no resizing. Each is
        // null when video or thumbnailUrls is null, and last() throws if thumbnailUrls is an empty
        // list.
        firstItem.video?.thumbnailUrls?.last() to firstItem.video?.thumbnailUrls?.last()
    } else {
        // A non-video item without media leaves both image URLs null.
        firstItem.media?.let {
            tofuImageFactory.create(it.tofuImageParams, TofuSize.Custom("300x300c")).getUri().toString() to
                    tofuImageFactory.create(it.tofuImageParams, TofuSize.Custom("600x600c")).getUri().toString()
        } ?: (null to null)
    }
    // Any tsukurepo with more than one item is typed V2_CONTAIN_VIDEO, whatever its item types.
    // For example, two photo items give V2_CONTAIN_VIDEO, one VIDEO item gives V2_CONTAIN_VIDEO,
    // and one photo item gives V2.
    val type = if (container.tsukurepo.items.size > 1) {
        V2_CONTAIN_VIDEO
    } else {
        val types = container.tsukurepo.items.map { it.itemType }
        if (types.contains("VIDEO")) {
            V2_CONTAIN_VIDEO
        } else {
            V2
        }
    }
    return Feedback(
        id = container.tsukurepo.id,
        type = type,
        replyComment = "",
        url = container.tsukurepo.url,
        created = container.tsukurepo.created.toLocalDateOfSystemDefault().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
        thumbnailImageUrl = thumbnailImageUrl,
        originalImageUrl = width600Url,
        message = container.tsukurepo.comment,
        user = translate(container.tsukurepo.user, tofuImageFactory),
        recipe = translate(container.tsukurepo.recipe),
        hashtags = container.tsukurepo.hashtags.map { translate(it) },
    )
}

/**
 * userIconUrl is null when the user has no tofuImageParams, so the adapter's icon load then gets a
 * null model.
 */
private fun translate(user: UserAcceptedTsukurepoContainer.User, tofuImageFactory: TofuImage.Factory) = Feedback.User(
    id = user.id,
    name = user.name,
    userIconUrl = user.tofuImageParams?.let { tofuImageFactory.create(params = it, size = TofuSize.Custom("300x300c")).getUri().toString() },
)

private fun translate(recipe: UserAcceptedTsukurepoContainer.Recipe) = Feedback.Recipe(
    id = recipe.id,
    name = recipe.name,
)

/**
 * Copies only the id and name that the adapter shows as "#name".
 */
private fun translate(hashtag: TsukurepoV2.Hashtag) = Feedback.Hashtag(
    id = hashtag.id,
    name = hashtag.name,
)
