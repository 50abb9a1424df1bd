/*
 * Sends follow and unfollow requests for another user as GraphQL mutations and reports the outcome
 * through suspendRunCatching. Each call switches to the configured dispatcher and checks the
 * account's cached user. It then runs the mutation and turns three cases into thrown exceptions:
 * GraphQL errors, a missing payload and a typed error payload. Following also requires the cached
 * user to have a kitchen and communication means before any request is sent, while unfollowing
 * only requires the cached user to exist. The only outside state read is the account's cached
 * user.
 */
package com.torvera.android.activities.kitchen.viper.followrelations

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api4.FollowUserMutation
import com.torvera.android.activities.api4.UnfollowUserMutation
import com.torvera.android.activities.api4.type.FollowUserErrorCode
import com.torvera.android.activities.api4.type.FollowUserInput
import com.torvera.android.activities.api4.type.UnfollowUserErrorCode
import com.torvera.android.activities.api4.type.UnfollowUserInput
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.UserId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The internal primary constructor lets code in this module choose the dispatcher, while the
 * injected constructor below always uses Dispatchers.IO.
 */
class FollowRelationsInteractor internal constructor(
    private val dispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val torveraAccount: TorveraAccount,
) : FollowRelationsContract.Interactor {

    @Inject
    constructor(apolloClient: ApolloClient, torveraAccount: TorveraAccount) : this(Dispatchers.IO, apolloClient, torveraAccount)

    /**
     * The value of withContext is whatever suspendRunCatching produces, so every exception thrown
     * inside the block is captured by it rather than escaping the call.
     */
    override suspend fun followUser(id: UserId) = withContext(dispatcher) {
        suspendRunCatching {
            // This local shadows the property. The checks run in this order: missing user, then no
            // kitchen, then no communication means. The first one that fails throws, and no
            // mutation is executed.
            val torveraAccount = torveraAccount.cachedUser ?: throw FollowRelationsContract.FollowValidationError(
                reason = FollowRelationsContract.FollowValidationError.Reason.TORVERA_ACCOUNT_IS_NULL,
            )
            if (!torveraAccount.hasKitchen()) throw FollowRelationsContract.FollowValidationError(
                reason = FollowRelationsContract.FollowValidationError.Reason.SOURCE_USER_HAS_NO_KITCHEN,
            )
            if (!torveraAccount.hasCommunicationMeans()) throw FollowRelationsContract.FollowValidationError(
                reason = FollowRelationsContract.FollowValidationError.Reason.SOURCE_USER_HAS_NO_COMMUNICATION_MEANS,
            )
            // Only the raw value of the target id is sent as the mutation input.
            val mutation = FollowUserMutation(FollowUserInput(id.value))
            val response = apolloClient.mutation(mutation).execute()
            val errors = response.errors
            // Only the first error's message survives. If the response carries two errors, the
            // exception text is the first one's message and the second is dropped.
            if (!errors.isNullOrEmpty()) {
                throw ApolloException("${errors.first().message}")
            }
            // A response with no errors and no data still fails, so it is never treated as
            // success.
            val data = response.data ?: throw ApolloException("unexpected error")
            // The success branch uses nothing from the payload, so a successful call yields Unit.
            when (val result = data.followUser) {
                is FollowUserMutation.Data.UserFollowingFollowUser -> {
                    // do nothing
                }

                is FollowUserMutation.Data.FollowUserErrorFollowUser -> {
                    // Each server error code maps one-to-one onto a contract reason. UNKNOWN__ is
                    // the value Apollo's generated enums use for codes the client schema does not
                    // know.
                    throw FollowRelationsContract.FollowValidationError(
                        reason = when (result.code) {
                            FollowUserErrorCode.FOLLOWING_USER_DUPLICATE -> FollowRelationsContract.FollowValidationError.Reason.FOLLOWING_USER_DUPLICATE

                            FollowUserErrorCode.FOLLOWING_USER_NOT_REMAINING -> FollowRelationsContract.FollowValidationError.Reason.FOLLOWING_USER_NOT_REMAINING

                            FollowUserErrorCode.SOURCE_USER_HAS_NO_COMMUNICATION_MEANS -> FollowRelationsContract.FollowValidationError.Reason.SOURCE_USER_HAS_NO_COMMUNICATION_MEANS

                            FollowUserErrorCode.TARGET_USER_HAS_NO_KITCHEN -> FollowRelationsContract.FollowValidationError.Reason.TARGET_USER_HAS_NO_KITCHEN

                            FollowUserErrorCode.TARGET_USER_NOT_FOUND -> FollowRelationsContract.FollowValidationError.Reason.TARGET_USER_NOT_FOUND

                            FollowUserErrorCode.UNKNOWN__ -> FollowRelationsContract.FollowValidationError.Reason.UNKNOWN
                        },
                    )
                }

                else -> throw ApolloException("unexpected return type")
            }
        }
    }

    /**
     * The cached user is only tested for presence and its value is discarded. Unlike followUser,
     * no kitchen or communication check is made here.
     */
    override suspend fun unfollowUser(id: UserId) = withContext(dispatcher) {
        suspendRunCatching {
            torveraAccount.cachedUser ?: throw FollowRelationsContract.UnfollowValidationError(
                reason = FollowRelationsContract.UnfollowValidationError.Reason.TORVERA_ACCOUNT_IS_NULL,
            )
            val mutation = UnfollowUserMutation(UnfollowUserInput(id.value))
            val response = apolloClient.mutation(mutation).execute()
            val errors = response.errors
            // Error and missing-data handling matches followUser: only the first GraphQL error
            // message is kept.
            if (!errors.isNullOrEmpty()) {
                throw ApolloException("${errors.first().message}")
            }
            val data = response.data ?: throw ApolloException("unexpected error")
            when (val result = data.unfollowUser) {
                is UnfollowUserMutation.Data.UserFollowingUnfollowUser -> {
                    // do nothing
                }

                is UnfollowUserMutation.Data.UnfollowUserErrorUnfollowUser -> {
                    // Only a missing following relation gets a specific reason. Any code the
                    // client does not recognise becomes UNKNOWN.
                    throw FollowRelationsContract.UnfollowValidationError(
                        reason = when (result.code) {
                            UnfollowUserErrorCode.TARGET_USER_FOLLOWING_NOT_FOUND -> FollowRelationsContract.UnfollowValidationError.Reason.TARGET_USER_FOLLOWING_NOT_FOUND

                            UnfollowUserErrorCode.UNKNOWN__ -> FollowRelationsContract.UnfollowValidationError.Reason.UNKNOWN
                        },
                    )
                }

                else -> throw ApolloException("unexpected return type")
            }
        }
    }
}
