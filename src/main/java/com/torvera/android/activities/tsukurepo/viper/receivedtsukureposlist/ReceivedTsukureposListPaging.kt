/*
 * Fetches one page of received tsukurepos with an Apollo GraphQL query on a background dispatcher
 * and maps the response into the contract's FeedbackPage, Feedback, Recipe, User and Hashtag
 * models. load runs the query and turns any GraphQL error or a missing payload into an
 * ApolloException. Otherwise it hands the connection to translateToFeedbackPage, which maps each
 * node through translateToFeedback and the smaller translate helpers. Image params are converted
 * and built into URI strings with the injected TofuImage.Factory at fixed sizes. No state is kept
 * between calls, so pages can be loaded in any order.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Hashtag
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Item.Companion.asTsukurepoPhotoItemItem
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Item.Companion.asTsukurepoVideoItem
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.RecipeTsukurepoRecipe
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoRecipe
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoRecipe.Companion.asRecipe
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoRecipe.Companion.asUnavailableRecipe
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.UnavailableRecipeTsukurepoRecipe
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.User
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.network.tofu.convert
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * load switches to the dispatcher given here; the injected constructor below fixes it to
 * Dispatchers.IO.
 */
class ReceivedTsukureposListPaging constructor(
    private val dispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val tofuImageFactory: TofuImage.Factory
) : ReceivedTsukureposListContract.Paging {
    @Inject
    constructor(
        apolloClient: ApolloClient,
        tofuImageFactory: TofuImage.Factory
    ) : this(Dispatchers.IO, apolloClient, tofuImageFactory)

    /**
     * endCursor goes straight into the query as the page cursor, and is null on the paging
     * source's first load; limit is the page size. The method returns a page or throws, and never
     * returns a partial result.
     */
    override suspend fun load(endCursor: String?, limit: Int): ReceivedTsukureposListContract.FeedbackPage {
        return withContext(dispatcher) {
            val response = apolloClient.query(GetReceivedTsukureposQuery(limit, endCursor)).execute()
            val data = response.data?.receivedTsukurepos
            val errors = response.errors
            when {
                // Errors win over data, so a response that carries both partial data and errors
                // still throws, using only the first error's message. The !! holds because
                // orEmpty().isNotEmpty() has already shown that errors is non-null and non-empty.
                errors.orEmpty().isNotEmpty() -> {
                    throw ApolloException(errors?.first()!!.message)
                }
                data != null -> {
                    translateToFeedbackPage(data)
                }
                else -> throw ApolloException("unexpected error")
            }
        }
    }

    /**
     * Node order is kept. hasNextPage and endCursor are copied unchanged; the paging source uses
     * endCursor as the next key only while hasNextPage is true.
     */
    private fun translateToFeedbackPage(tsukurepos: ReceivedTsukurepos): ReceivedTsukureposListContract.FeedbackPage {
        return ReceivedTsukureposListContract.FeedbackPage(
            hasNextPage = tsukurepos.pageInfo.hasNextPage,
            endCursor = tsukurepos.pageInfo.endCursor,
            feedbacks = tsukurepos.nodes.map(::translateToFeedback)
        )
    }

    /**
     * created drops the time of day and formats the date as year, month and day with 年/月/日
     * markers. thumbnailImageUrl comes only from a photo first item, so a node whose first item is
     * a video gets a null thumbnail.
     */
    private fun translateToFeedback(node: Node): ReceivedTsukureposListContract.Feedback {
        return ReceivedTsukureposListContract.Feedback(
            id = TsukurepoId.TsukurepoV2Id(value = node.id),
            withVideo = node.hasVideo(),
            replyComment = node.reply?.comment,
            created = node.createdAt
                .toLocalDate()
                .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
            thumbnailImageUrl = node
                .items
                .thumbnailRawTofuImageParams()
                ?.convert()
                ?.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c")),
            message = node.body,
            user = translateToUser(node.user),
            recipe = translateToRecipe(node.tsukurepoRecipe),
            hashtags = node.hashtags.map(::translateToHashtag)
        )
    }

    /**
     * This counts more than one item as video. Two photo items give true, one video item gives
     * true, and a single photo item or an empty list gives false.
     */
    private fun Node.hasVideo(): Boolean {
        return (items.size > 1 || items.firstOrNull()?.asTsukurepoVideoItem() != null)
    }

    /**
     * asRecipe is checked first. A type matching neither branch is logged and mapped to an
     * UnavailableRecipe with a null id, so one odd node does not fail the whole page.
     */
    private fun translateToRecipe(recipe: TsukurepoRecipe): ReceivedTsukureposListContract.Feedback.Recipe {
        return when {
            recipe.asRecipe() != null -> {
                translateToAvailableRecipe(recipe.asRecipe()!!)
            }
            recipe.asUnavailableRecipe() != null -> {
                translateToUnavailableRecipe(recipe.asUnavailableRecipe()!!)
            }
            else -> {
                Timber.w("unexpected recipe type: $recipe")
                ReceivedTsukureposListContract.Feedback.Recipe.UnavailableRecipe(null)
            }
        }
    }

    /**
     * The thumbnail is null when the recipe has no tofuImageParams; otherwise it is built at the
     * MediumSquare size.
     */
    private fun translateToAvailableRecipe(recipe: RecipeTsukurepoRecipe): ReceivedTsukureposListContract.Feedback.Recipe.AvailableRecipe {
        return ReceivedTsukureposListContract.Feedback.Recipe.AvailableRecipe(
            id = RecipeId(recipe.id),
            name = recipe.name,
            thumbnailImageUrl = recipe.tofuImageParams?.convert()
                ?.let { params -> params.buildUriString(tofuImageFactory, TofuSize.MediumSquare) }
        )
    }

    private fun translateToUnavailableRecipe(recipe: UnavailableRecipeTsukurepoRecipe): ReceivedTsukureposListContract.Feedback.Recipe.UnavailableRecipe {
        return ReceivedTsukureposListContract.Feedback.Recipe.UnavailableRecipe(
            id = RecipeId(recipe.id)
        )
    }

    /**
     * The user icon uses the same 300x300c custom size as the feedback thumbnail and is null when
     * the user has no image params.
     */
    private fun translateToUser(user: User): ReceivedTsukureposListContract.Feedback.User {
        return ReceivedTsukureposListContract.Feedback.User(
            name = user.name,
            userIconUrl = user.tofuImageParams?.convert()
                ?.let { params -> params.buildUriString(tofuImageFactory, TofuSize.Custom("300x300c")) }
        )
    }

    private fun translateToHashtag(hashtag: Hashtag): ReceivedTsukureposListContract.Feedback.Hashtag {
        return ReceivedTsukureposListContract.Feedback.Hashtag(
            name = HashtagName(hashtag.name)
        )
    }

    /**
     * This is null when the list is empty or the first item is not a photo item; later items are
     * never examined.
     */
    private fun List<Node.Item>.thumbnailRawTofuImageParams() = firstOrNull()?.let { item -> item.asTsukurepoPhotoItemItem()?.tofuImageParams }
}
