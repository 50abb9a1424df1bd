/*
 * Loads one page of a user's followers or of the users they follow through Apollo GraphQL queries,
 * running on the injected dispatcher. Each method sends the source user id, page size and cursor.
 * It throws ApolloException when the response has errors or lacks the expected field. Otherwise it
 * maps every node to a FollowRelationUser whose follow status is judged against the logged-in
 * user, and returns the users with the page's cursor and hasNextPage flag.
 */
package com.torvera.android.activities.kitchen.viper.followrelations

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.api4.GetFollowersQuery
import com.torvera.android.activities.api4.GetFollowingUsersQuery
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.convert
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FollowRelationsPaging(
    private val dispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient
) : FollowRelationsContract.Paging {

    /**
     * The injected constructor always uses Dispatchers.IO, while the primary constructor lets a
     * caller supply a different dispatcher.
     */
    @Inject
    constructor(apolloClient: ApolloClient) : this(
        dispatcher = Dispatchers.IO,
        apolloClient
    )

    override suspend fun fetchFollowers(
        loggedInUserId: UserId,
        sourceUserId: UserId,
        endCursor: String?,
        limit: Int
    ) = withContext(dispatcher) {
        // Builds the query call on the Apollo client and executes it
        val response = apolloClient.query(GetFollowersQuery(sourceUserId.value, limit, endCursor))
            .execute()

        // Only the first error's message is kept, and a response that carries both errors and data
        // still fails.
        if (!response.errors.isNullOrEmpty()) {
            throw ApolloException(response.errors!!.first().message)
        }

        // A response with no errors but no data also throws, so the caller gets either a full page
        // or an exception.
        val data = response.data?.followersByUserId ?: throw ApolloException("unexpected error")

        // Inside the lambda, data is a single node that shadows the outer page data.
        val users = data.nodes.map { data ->
            FollowRelationsContract.FollowRelationUser(
                id = UserId(data.sourceUser.id),
                name = data.sourceUser.name,
                tofuImageParams = data.sourceUser
                    .tofuImageParams
                    ?.convert(),
                followStatus = when {
                    // The own-user check comes first, so if logged-in user "u1" appears in the
                    // list it is marked CURRENT_USER even when isFollowedByCurrentUser is true.
                    data.sourceUser.id == loggedInUserId.value -> FollowRelationsContract.FollowRelationUser.FollowStatus.CURRENT_USER
                    data.sourceUser.isFollowedByCurrentUser -> FollowRelationsContract.FollowRelationUser.FollowStatus.FOLLOWED
                    else -> FollowRelationsContract.FollowRelationUser.FollowStatus.NOT_FOLLOWED
                }
            )
        }

        // endCursor and hasNextPage are copied from pageInfo as they are.
        FollowRelationsContract.FollowRelationsPageResponse(
            users = users,
            endCursor = data.pageInfo.endCursor,
            hasNextPage = data.pageInfo.hasNextPage
        )
    }

    /**
     * This works the same way as fetchFollowers, but it reads userFollowingsByUserId and builds
     * each entry from targetUser instead of sourceUser.
     */
    override suspend fun fetchFollowingUsers(
        loggedInUserId: UserId,
        sourceUserId: UserId,
        endCursor: String?,
        limit: Int
    ) = withContext(dispatcher) {
        // Builds the query call on the Apollo client and executes it
        val response = apolloClient.query(GetFollowingUsersQuery(sourceUserId.value, limit, endCursor))
            .execute()

        if (!response.errors.isNullOrEmpty()) {
            throw ApolloException(response.errors!!.first().message)
        }

        val data = response.data?.userFollowingsByUserId ?: throw ApolloException("unexpected error")

        val users = data.nodes.map { data ->
            FollowRelationsContract.FollowRelationUser(
                id = UserId(data.targetUser.id),
                name = data.targetUser.name,
                tofuImageParams = data.targetUser
                    .tofuImageParams
                    ?.convert(),
                followStatus = when {
                    // The precedence is the same as in fetchFollowers: the logged-in user wins
                    // over the followed flag.
                    data.targetUser.id == loggedInUserId.value -> FollowRelationsContract.FollowRelationUser.FollowStatus.CURRENT_USER
                    data.targetUser.isFollowedByCurrentUser -> FollowRelationsContract.FollowRelationUser.FollowStatus.FOLLOWED
                    else -> FollowRelationsContract.FollowRelationUser.FollowStatus.NOT_FOLLOWED
                }
            )
        }

        FollowRelationsContract.FollowRelationsPageResponse(
            users = users,
            endCursor = data.pageInfo.endCursor,
            hasNextPage = data.pageInfo.hasNextPage
        )
    }
}
