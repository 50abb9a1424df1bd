/*
 * Tests FollowRelationsPaging.fetchFollowers without a network: an ApolloClient is built over a
 * transport that answers every operation with one fixed GetFollowersQuery.Data, and the test
 * checks the follow status given to each returned user. The fixed page is built first, then the
 * client, then the fetch, and runBlocking waits for the fetch to finish before the statuses are
 * compared.
 */
package com.torvera.android.activities.kitchen.viper.followrelations

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.network.NetworkTransport
import com.torvera.android.activities.api4.GetFollowersQuery
import com.torvera.android.activities.api4.GetFollowersQuery.Data.FollowersByUserId
import com.torvera.android.activities.kitchen.viper.followrelations.FollowRelationsContract.FollowRelationUser.FollowStatus
import com.torvera.android.activities.models.UserId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The follow status of each follower: the logged-in user comes first, then the followed flag.
 */
@RunWith(RobolectricTestRunner::class)
class FollowRelationsPagingTest {

    /** Answers every query with the given data, as the server would. */
    private class OneResponseTransport(private val data: GetFollowersQuery.Data) : NetworkTransport {
        /**
         * The cast is unchecked because execute is generic over D, while this transport only ever
         * holds GetFollowersQuery data, so it gives the right type only to that query.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
            flowOf(ApolloResponse.Builder(request.operation, request.requestUuid, data as D).build())

        /**
         * The transport has nothing to release, since each response is a one-element flow built on
         * demand.
         */
        override fun dispose() = Unit
    }

    /**
     * Builds a follower node from an id, a name of the form "user<id>", a null field and the
     * followed flag; for example, follower(2, followed = true) gives id 2 and name "user2".
     */
    private fun follower(id: Long, followed: Boolean) =
        FollowersByUserId.Node(FollowersByUserId.Node.SourceUser(id, "user$id", null, followed))

    @Test
    fun loggedInUserIsCurrentUserEvenWhenFollowed() = runBlocking {
        // Follower 1 is marked as followed as well, so the expected CURRENT_USER for it can only
        // come from matching the logged-in user, which must be checked before the flag;
        // hasNextPage false with a null endCursor makes this the last page.
        val data = GetFollowersQuery.Data(
            FollowersByUserId(
                listOf(follower(1, followed = true), follower(2, followed = true), follower(3, followed = false)),
                FollowersByUserId.PageInfo(hasNextPage = false, endCursor = null)
            )
        )
        val apolloClient = ApolloClient.Builder().networkTransport(OneResponseTransport(data)).build()

        // Dispatchers.Unconfined starts the work on the calling thread, so nothing else needs to
        // run under runBlocking; of the two ids passed, only 1 matches a follower.
        val page = FollowRelationsPaging(Dispatchers.Unconfined, apolloClient).fetchFollowers(UserId(1), UserId(9), null, 3)

        // The statuses are compared in page order: user 1 is CURRENT_USER despite followed = true,
        // user 2 is FOLLOWED and user 3 is NOT_FOLLOWED.
        assertEquals(
            listOf(FollowStatus.CURRENT_USER, FollowStatus.FOLLOWED, FollowStatus.NOT_FOLLOWED),
            page.users.map { it.followStatus }
        )
    }
}
