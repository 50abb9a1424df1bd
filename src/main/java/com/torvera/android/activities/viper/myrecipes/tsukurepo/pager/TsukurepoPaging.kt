/*
 * Fetches one page of a user's sent tsukurepos over GraphQL and maps the generated query types
 * into TsukurepoContract models. load switches to the I/O dispatcher and runs the query with the
 * given limit, cursor and keyword. It turns GraphQL errors or a missing result into an
 * ApolloException, and otherwise passes the result to translateToResponse. That function maps each
 * node through translateToTsukurepo and the overloaded translate functions. Apart from its
 * injected collaborators, the class keeps no state between calls.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.pager

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.api4.GetUserSentTsukurepoQuery
import com.torvera.android.activities.api4.GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoPhotoItemItem
import com.torvera.android.activities.api4.GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoRecipe.Companion.asRecipe
import com.torvera.android.activities.api4.GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoRecipe.Companion.asUnavailableRecipe
import com.torvera.android.activities.api4.GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoVideoItemItem
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.network.tofu.convert
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The dispatcher is a constructor parameter so that a caller can supply one other than
 * Dispatchers.IO, which the injected secondary constructor fixes.
 */
class TsukurepoPaging(
    private val apolloClient: ApolloClient,
    private val tofuImageFactory: TofuImage.Factory,
    private val ioDispatcher: CoroutineDispatcher
) : TsukurepoContract.Paging {

    @Inject
    constructor(
        apolloClient: ApolloClient,
        tofuImageFactory: TofuImage.Factory
    ) : this(apolloClient, tofuImageFactory, Dispatchers.IO)

    /**
     * endCursor and keyword go into the query unchanged; TsukurepoPagingSource passes a null
     * cursor for the first page and the previous page's endCursor after that.
     */
    override suspend fun load(
        userId: UserId,
        keyword: String?,
        limit: Int,
        endCursor: String?
    ): TsukurepoContract.TsukureposPageResponse =
        withContext(ioDispatcher) {
            val response = apolloClient.query(
                GetUserSentTsukurepoQuery(
                    userId.value,
                    limit,
                    endCursor,
                    keyword
                )
            )
                .execute()

            val tsukurepos = response.data?.userTsukurepos
            val errors = response.errors

            when {
                // Errors win even when data is present: any GraphQL error fails the whole page,
                // and only the first error's message is kept in the exception.
                !errors.isNullOrEmpty() ->
                    throw ApolloException(errors.first().message)
                // With no errors but no userTsukurepos, the call still fails, so a caller never
                // gets a page built from missing data.
                tsukurepos == null ->
                    throw ApolloException("unexpected error")
                else ->
                    translateToResponse(tsukurepos)
            }
        }

    /**
     * A null totalCount becomes 0. endCursor and hasNextPage are copied unchanged so that the
     * paging source can choose the next key.
     */
    private fun translateToResponse(tsukurepos: GetUserSentTsukurepoQuery.Data.UserTsukurepos) =
        TsukurepoContract.TsukureposPageResponse(
            tsukurepos = tsukurepos.nodes
                .map { translateToTsukurepo(it) },
            totalCount = tsukurepos.totalCount ?: 0,
            endCursor = tsukurepos.pageInfo.endCursor,
            hasNextPage = tsukurepos.pageInfo.hasNextPage
        )

    /**
     * created keeps the raw timestamp. createdText is only its local date, formatted with
     * zero-padded year, month and day and no time.
     */
    private fun translateToTsukurepo(
        node: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node
    ) = TsukurepoContract.Tsukurepo(
        id = TsukurepoId.TsukurepoV1Id(node.id),
        message = node.body,
        reply = node.reply?.comment,
        created = node.createdAt,
        createdText = node.createdAt.toLocalDate()
            .format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
        recipe = translate(node.tsukurepoRecipe),
        user = translate(node.user),
        hashtags = node.hashtags.map { translate(it) },
        thumbnailUrls = node.items.flatMap {
            // Each item yields zero or more URLs, and flatMap joins them in item order. A photo
            // gives one resized URL, or none if its image params are missing. A video gives all of
            // its thumbnail URLs, or none if the video is null. Any other item type gives none.
            when (it) {
                is TsukurepoPhotoItemItem ->
                    listOfNotNull(it.tofuImageParams?.convert()?.let {
                        // Here the inner it shadows the item and is the converted image params,
                        // not the photo item.
                        it.buildUriString(tofuImageFactory, TofuSize.Custom("600x600c"))
                    })

                is TsukurepoVideoItemItem ->
                    it.video?.thumbnailUrls.orEmpty()

                else -> emptyList()
            }
        }
    )

    private fun translate(user: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.User) =
        TsukurepoContract.Tsukurepo.User(
            id = user.id,
            name = user.name,
            tofuImageParams = user.tofuImageParams?.convert()
        )

    /**
     * This tries the available-recipe form first and then the unavailable form. A recipe that
     * matches neither is logged and becomes UnavailableRecipe with a null id, so one odd node does
     * not fail the whole page.
     */
    private fun translate(
        recipe: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoRecipe
    ): TsukurepoContract.Tsukurepo.Recipe {
        val availableRecipe = recipe.asRecipe()
        if (availableRecipe != null) {
            return translate(availableRecipe)
        }
        val unavailableRecipe = recipe.asUnavailableRecipe()
        if (unavailableRecipe != null) {
            return translate(unavailableRecipe)
        }
        Timber.w("unexpected recipe type: $recipe")
        return TsukurepoContract.Tsukurepo.Recipe.UnavailableRecipe(null)
    }

    private fun translate(
        recipe: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.RecipeTsukurepoRecipe
    ): TsukurepoContract.Tsukurepo.Recipe = TsukurepoContract.Tsukurepo.Recipe.AvailableRecipe(
        id = RecipeId(recipe.id),
        name = recipe.name,
        tofuImageParams = recipe.tofuImageParams?.convert()
    )

    /**
     * An unavailable recipe keeps only its id; no name or image is carried over.
     */
    private fun translate(
        recipe: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.UnavailableRecipeTsukurepoRecipe
    ): TsukurepoContract.Tsukurepo.Recipe = TsukurepoContract.Tsukurepo.Recipe.UnavailableRecipe(RecipeId(recipe.id))
    private fun translate(hashtag: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Hashtag) =
        TsukurepoContract.Tsukurepo.Hashtag(
            name = HashtagName(hashtag.name)
        )
}
