/*
 * Checks how ReceivedTsukureposListPaging turns one GraphQL page of received tsukurepos into
 * feedback rows without a network. A NetworkTransport stub hands Apollo a fixed Data for any
 * request, so the load sees only the three nodes built here. The nodes differ in recipe variant
 * and items, so one run covers the video flag, the date text, all three recipe mappings and the
 * end cursor carried over from PageInfo.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.network.NetworkTransport
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos
import com.torvera.android.activities.api4.GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node
import com.torvera.android.activities.infra.ProductionServerSettings
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist.ReceivedTsukureposListContract.Feedback.Recipe
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The page mapping of received tsukurepos: video flag, date text and the recipe variants.
 */
@RunWith(RobolectricTestRunner::class)
class ReceivedTsukureposListPagingTest {

    /** Answers every query with the given data, as the server would. */
    private class OneResponseTransport(private val data: GetReceivedTsukureposQuery.Data) : NetworkTransport {
        /**
         * The cast is unchecked because the same Data is returned whatever operation type D the
         * request names; it holds only while the request is for GetReceivedTsukureposQuery.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
            flowOf(ApolloResponse.Builder(request.operation, request.requestUuid, data as D).build())

        /**
         * The stub holds nothing to release.
         */
        override fun dispose() = Unit
    }

    /**
     * All nodes share the user, body, hashtag and creation time, 21:00 on 14 March 2023 in Tokyo,
     * so only the id, recipe and items vary between them.
     */
    private fun node(id: Long, recipe: Node.TsukurepoRecipe, items: List<Node.Item>) = Node(
        id = id,
        user = Node.User("cook", null),
        tsukurepoRecipe = recipe,
        body = "tasty",
        createdAt = ZonedDateTime.of(2023, 3, 14, 21, 0, 0, 0, ZoneId.of("Asia/Tokyo")),
        reply = null,
        hashtags = listOf(Node.Hashtag("lunch")),
        items = items
    )

    @Test
    fun mapsVideoFlagDateAndRecipeOfEachNode() = runBlocking {
        // The first argument names the item's GraphQL type and matches the variant class.
        val photo = Node.TsukurepoPhotoItemItem("TsukurepoPhotoItem", null)
        val video = Node.TsukurepoVideoItemItem("TsukurepoVideoItem", null)
        val data = GetReceivedTsukureposQuery.Data(
            ReceivedTsukurepos(
                listOf(
                    node(1, Node.RecipeTsukurepoRecipe("Recipe", 10, "Curry", null), listOf(photo)),
                    node(2, Node.OtherTsukurepoRecipe("Other"), listOf(photo, photo)),
                    node(3, Node.UnavailableRecipeTsukurepoRecipe("UnavailableRecipe", 30), listOf(video))
                ),
                ReceivedTsukurepos.PageInfo(hasNextPage = true, endCursor = "c3")
            )
        )
        val apolloClient = ApolloClient.Builder().networkTransport(OneResponseTransport(data)).build()
        val tofuImageFactory = TofuImage.Factory(ProductionServerSettings(RuntimeEnvironment.getApplication()))

        // Dispatchers.Unconfined lets the load run straight in the runBlocking coroutine.
        val page = ReceivedTsukureposListPaging(Dispatchers.Unconfined, apolloClient, tofuImageFactory).load(null, 3)

        assertEquals("c3", page.endCursor)
        // Node 2 has two photos and no video yet counts as with video, as does node 3 with its one
        // video; node 1, with a single photo, does not, and withVideo and containsVideo() agree on
        // every node.
        assertEquals(listOf(false, true, true), page.feedbacks.map { it.withVideo })
        assertEquals(listOf(false, true, true), page.feedbacks.map { it.containsVideo() })
        // The date is formatted as a zero-padded year, month and day with 年, 月 and 日: 14 March
        // 2023 becomes 2023年03月14日.
        assertEquals("2023年03月14日", page.feedbacks[0].created)
        // A Recipe node gives an available recipe with id 10 and name "Curry", an Other node gives
        // an unavailable recipe with no id, and an UnavailableRecipe node keeps its id, 30.
        assertEquals(Recipe.AvailableRecipe(RecipeId(10), "Curry", null), page.feedbacks[0].recipe)
        assertEquals(Recipe.UnavailableRecipe(null), page.feedbacks[1].recipe)
        assertEquals(Recipe.UnavailableRecipe(RecipeId(30)), page.feedbacks[2].recipe)
    }
}
