/*
 * Loads a user's kitchen and follows, unfollows, blocks or unblocks that user on behalf of the
 * signed-in account. Kitchen contents come from a data store as an Rx Single and are translated
 * into the contract's KitchenData. Follow and unfollow run an Apollo GraphQL mutation on the held
 * dispatcher. Any exception inside them, whether a local check, a GraphQL error or an unexpected
 * payload, ends up as a failed Result instead of being thrown. Block and unblock return Rx
 * Completables keyed by the cached account's id.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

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
import com.torvera.android.activities.datastore.kitchens.KitchenUsersDataStore
import com.torvera.android.activities.datastore.userblocking.UserBlockingDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The primary constructor takes the dispatcher explicitly; the injected secondary constructor
 * fixes it to Dispatchers.IO.
 */
class UserKitchenInteractor constructor(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val userBlockingDataStore: UserBlockingDataStore,
    private val kitchenUsersDataStore: KitchenUsersDataStore,
    private val torveraAccount: TorveraAccount,
    private val tofuImageFactory: TofuImage.Factory
) : UserKitchenContract.Interactor {

    /**
     * This is the constructor marked for injection, so the Apollo calls in followUser and
     * unfollowUser run on Dispatchers.IO.
     */
    @Inject
    constructor(
        apolloClient: ApolloClient,
        userBlockingDataStore: UserBlockingDataStore,
        kitchenUsersDataStore: KitchenUsersDataStore,
        torveraAccount: TorveraAccount,
        tofuImageFactory: TofuImage.Factory
    ) : this(
        Dispatchers.IO,
        apolloClient,
        userBlockingDataStore,
        kitchenUsersDataStore,
        torveraAccount,
        tofuImageFactory
    )

    /**
     * No account check happens here; failures from the data store reach the subscriber through the
     * returned Single unchanged.
     */
    override fun fetchKitchenData(userId: UserId): Single<UserKitchenContract.KitchenData> =
        kitchenUsersDataStore
            .getUserKitchenContents(userId)
            .map { it.translate(tofuImageFactory) }

    /**
     * The local checks run in order: null account, then missing kitchen, then missing
     * communication means. The first that fails throws before any network call is made.
     */
    override suspend fun followUser(
        id: UserId
    ): Result<Unit> = withContext(coroutineDispatcher) {
        // suspendRunCatching wraps every throw below, so callers inspect Result.exceptionOrNull
        // for a FollowValidationError and its reason, or for an ApolloException.
        suspendRunCatching {
            // This local shadows the injected property of the same name and holds the possibly
            // null cached user.
            val torveraAccount = torveraAccount.cachedUser
            val mutatedSourceUser = when {
                torveraAccount == null ->
                    throw UserKitchenContract.FollowValidationError(
                        UserKitchenContract.FollowValidationError.Reason.TORVERA_ACCOUNT_IS_NULL
                    )

                !torveraAccount.hasKitchen() ->
                    throw UserKitchenContract.FollowValidationError(
                        UserKitchenContract.FollowValidationError.Reason.SOURCE_USER_HAS_NO_KITCHEN
                    )

                !torveraAccount.hasCommunicationMeans() ->
                    throw UserKitchenContract.FollowValidationError(
                        UserKitchenContract.FollowValidationError.Reason.SOURCE_USER_HAS_NO_COMMUNICATION_MEANS
                    )

                else -> torveraAccount
            }

            mutatedSourceUser.id
            val followUserInput = FollowUserInput(id.value)
            val response = apolloClient.mutation(FollowUserMutation(followUserInput)).execute()
            // Only the first GraphQL error's message is kept; the rest of the list is dropped.
            if (response.errors?.isNotEmpty() == true) {
                throw ApolloException(response.errors?.first()?.message)
            }

            // A response with no data, or with data whose followUser field is null, counts as
            // failure.
            val returnValue = response.data?.followUser
                ?: throw ApolloException("unexpected error")

            // The mutation returns a union. The error variant becomes a FollowValidationError, the
            // success variant yields Unit, and any other variant throws.
            when (returnValue) {
                is FollowUserMutation.Data.FollowUserErrorFollowUser ->
                    throw UserKitchenContract.FollowValidationError(
                        reason = when (returnValue.code) {
                            // Each server error code maps to the same-named Reason. UNKNOWN__
                            // catches codes the generated enum does not know, and it maps to
                            // Reason.UNKNOWN.
                            FollowUserErrorCode.TARGET_USER_NOT_FOUND ->
                                UserKitchenContract.FollowValidationError.Reason.TARGET_USER_NOT_FOUND
                            FollowUserErrorCode.FOLLOWING_USER_DUPLICATE ->
                                UserKitchenContract.FollowValidationError.Reason.FOLLOWING_USER_DUPLICATE
                            FollowUserErrorCode.FOLLOWING_USER_NOT_REMAINING ->
                                UserKitchenContract.FollowValidationError.Reason.FOLLOWING_USER_NOT_REMAINING
                            FollowUserErrorCode.SOURCE_USER_HAS_NO_COMMUNICATION_MEANS ->
                                UserKitchenContract.FollowValidationError.Reason.SOURCE_USER_HAS_NO_COMMUNICATION_MEANS
                            FollowUserErrorCode.TARGET_USER_HAS_NO_KITCHEN ->
                                UserKitchenContract.FollowValidationError.Reason.TARGET_USER_HAS_NO_KITCHEN
                            FollowUserErrorCode.UNKNOWN__ ->
                                UserKitchenContract.FollowValidationError.Reason.UNKNOWN
                        }
                    )

                is FollowUserMutation.Data.UserFollowingFollowUser -> {
                    // Do nothing
                }

                else -> throw ApolloException("unexpected return type")
            }
        }
    }

    /**
     * Mirrors followUser, but the only local check is for a null cached account, and the server
     * can report just two error codes.
     */
    override suspend fun unfollowUser(id: UserId): Result<Unit> = withContext(coroutineDispatcher) {
        suspendRunCatching {
            val torveraAccount = torveraAccount.cachedUser
            val mutatedSourceUser = when {
                torveraAccount == null ->
                    throw UserKitchenContract.UnfollowValidationError(
                        UserKitchenContract.UnfollowValidationError.Reason.TORVERA_ACCOUNT_IS_NULL
                    )

                else -> torveraAccount
            }

            mutatedSourceUser.id
            val unfollowUserInput = UnfollowUserInput(id.value)
            val response = apolloClient.mutation(UnfollowUserMutation(unfollowUserInput)).execute()
            if (response.errors?.isNotEmpty() == true) {
                throw ApolloException(response.errors?.first()?.message)
            }

            val returnValue = response.data?.unfollowUser
                ?: throw ApolloException("unexpected error")

            when (returnValue) {
                is UnfollowUserMutation.Data.UnfollowUserErrorUnfollowUser ->
                    throw UserKitchenContract.UnfollowValidationError(
                        reason = when (returnValue.code) {
                            // An error code of TARGET_USER_FOLLOWING_NOT_FOUND maps to the
                            // same-named Reason; unrecognized codes fall to UNKNOWN.
                            UnfollowUserErrorCode.TARGET_USER_FOLLOWING_NOT_FOUND ->
                                UserKitchenContract.UnfollowValidationError.Reason.TARGET_USER_FOLLOWING_NOT_FOUND
                            UnfollowUserErrorCode.UNKNOWN__ ->
                                UserKitchenContract.UnfollowValidationError.Reason.UNKNOWN
                        }
                    )

                is UnfollowUserMutation.Data.UserFollowingUnfollowUser -> {
                    // Do nothing
                }

                else -> throw ApolloException("unexpected return type")
            }
        }
    }

    /**
     * The cached account's id is the blocking side of the pair. If the cached user or its id is
     * null, an error Completable is returned, so the failure reaches the subscriber instead of
     * being thrown here.
     */
    override fun blockUser(targetUserId: UserId): Completable =
        torveraAccount.cachedUser?.id?.let { userId ->
            userBlockingDataStore.add(userId, targetUserId)
        } ?: Completable.error(RuntimeException("cachedUser is null"))

    /**
     * Reverses blockUser by deleting the same (account id, target id) pair, with the same null
     * handling.
     */
    override fun unblockUser(targetUserId: UserId): Completable =
        torveraAccount.cachedUser?.id?.let { userId ->
            userBlockingDataStore.delete(userId, targetUserId)
        } ?: Completable.error(RuntimeException("cachedUser is null"))
}
