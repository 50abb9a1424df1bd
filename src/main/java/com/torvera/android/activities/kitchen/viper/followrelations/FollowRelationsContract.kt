/*
 * Declares the contract for a screen that lists either the users a given user follows or that
 * user's followers, with follow and unfollow actions on each row. The ViewModel exposes paged
 * users, a separate map of per-user follow statuses, and one-off operation results. Paging loads
 * pages by cursor, Interactor runs follow and unfollow, and Routing opens a kitchen. Arguments
 * carry the ViewMode through a Bundle or SavedStateHandle under one shared key.
 */
package com.torvera.android.activities.kitchen.viper.followrelations

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize

interface FollowRelationsContract {

    interface ViewModel {

        val viewMode: ViewMode
        val usersFlow: Flow<PagingData<FollowRelationUser>>
        /**
         * As a StateFlow it always holds a current map that new collectors receive at once; UserId
         * keys allow at most one status per user.
         */
        val mutatedFollowStatuses: StateFlow<Map<UserId, FollowRelationUser.FollowStatus>>
        /**
         * A SharedFlow needs no initial value, which fits one-off messages that have no resting
         * state.
         */
        val followOperationResult: SharedFlow<FollowOperationResult>

        fun onFollow(userId: UserId)

        fun onUnfollow(userId: UserId)
    }

    interface Interactor {

        suspend fun followUser(userId: UserId): Result<Unit>
        suspend fun unfollowUser(userId: UserId): Result<Unit>
    }

    interface Paging {

        /**
         * The returned endCursor and hasNextPage tell the caller where the next page starts and
         * whether to ask for it.
         */
        suspend fun fetchFollowingUsers(
            loggedInUserId: UserId,
            sourceUserId: UserId,
            endCursor: String?,
            limit: Int
        ): FollowRelationsPageResponse

        suspend fun fetchFollowers(
            loggedInUserId: UserId,
            sourceUserId: UserId,
            endCursor: String?,
            limit: Int
        ): FollowRelationsPageResponse
    }

    interface Routing {

        fun navigateKitchen(userId: UserId)
    }

    /**
     * Sealed with two cases, so a `when` over a ViewMode is exhaustive; Parcelable so it can sit
     * inside Arguments.
     */
    sealed interface ViewMode : Parcelable {

        val viewName: String

        @Parcelize
        data class FollowingUsers(val userId: UserId) : ViewMode {
            override val viewName: String
                get() = "FollowingList"
        }

        @Parcelize
        data class Followers(val userId: UserId) : ViewMode {
            override val viewName: String
                get() = "FollowerList"
        }
    }

    interface FollowOperationResult {

        data class Message(@StringRes val messageResourceId: Int) : FollowOperationResult
        object RequireKitchen : FollowOperationResult
    }

    @Parcelize
    data class Arguments(val viewMode: ViewMode) : Parcelable {

        /**
         * The key must match the one read in fromBundle and fromSavedStateHandle, or reading back
         * fails.
         */
        fun toBundle(): Bundle = bundleOf(
            "key_arguments" to this
        )

        companion object {

            fun fromBundle(arguments: Bundle): Arguments {
                // Returns null when the key is missing or holds another type, and requireNotNull
                // then throws IllegalArgumentException with this message.
                return requireNotNull(BundleCompat.getParcelable(arguments, "key_arguments", Arguments::class.java)) {
                    "Not exists arguments"
                }
            }

            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments {
                // The target type is inferred as Arguments; a missing key throws
                // IllegalArgumentException.
                return requireNotNull(savedStateHandle["key_arguments"])
            }
        }
    }

    data class FollowRelationUser(
        val id: UserId,
        val name: String,
        val tofuImageParams: TofuImageParams?,
        val followStatus: FollowStatus
    ) {

        enum class FollowStatus {
            FOLLOWED,
            NOT_FOLLOWED,
            CURRENT_USER,
            TRYING_TO_FOLLOW,
            TRYING_TO_UNFOLLOW
        }
    }

    data class FollowRelationsPageResponse(
        val users: List<FollowRelationUser>,
        val endCursor: String?,
        val hasNextPage: Boolean
    )

    /**
     * Because this is a data class, two errors are equal whenever their reasons are equal, even
     * though they are separate exceptions.
     */
    data class FollowValidationError(val reason: Reason) : RuntimeException() {

        enum class Reason {
            UNKNOWN,
            TORVERA_ACCOUNT_IS_NULL,
            TARGET_USER_NOT_FOUND,
            FOLLOWING_USER_NOT_REMAINING,
            FOLLOWING_USER_DUPLICATE,
            SOURCE_USER_HAS_NO_KITCHEN,
            SOURCE_USER_HAS_NO_COMMUNICATION_MEANS,
            TARGET_USER_HAS_NO_KITCHEN
        }
    }

    data class UnfollowValidationError(val reason: Reason) : RuntimeException() {

        enum class Reason {
            UNKNOWN,
            TORVERA_ACCOUNT_IS_NULL,
            TARGET_USER_FOLLOWING_NOT_FOUND
        }
    }
}
