/*
 * Backs a screen that lists one user's followers or followed users and lets the signed-in user
 * follow or unfollow people in that list. A pager builds its page source from the view mode read
 * from saved state, and the account's cached user supplies the caller's id. Follow and unfollow do
 * not touch the paged data. Each one records a per-user status in a separate map, first as a
 * pending state and then, once the interactor answers, as the settled state. Every outcome also
 * sends a one-time result, either a message resource or a request for a kitchen, through a shared
 * flow.
 */
package com.torvera.android.activities.kitchen.viper.followrelations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.models.UserId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class FollowRelationsViewModel @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val paging: FollowRelationsContract.Paging,
    private val interactor: FollowRelationsContract.Interactor,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), FollowRelationsContract.ViewModel {

    /**
     * Read from the saved state on first access, which can happen inside the paging source factory
     * as well as through viewMode.
     */
    private val args: FollowRelationsContract.Arguments by lazy {
        FollowRelationsContract.Arguments.fromSavedStateHandle(savedStateHandle)
    }
    /**
     * Reassigned by the pager's factory each time it builds a source, so after a refresh it holds
     * the newest source rather than the first.
     */
    private var pagingSource: PagingSource<String, FollowRelationsContract.FollowRelationUser>? = null

    /**
     * Overrides keyed by user id for statuses changed in this session; users not in the map keep
     * whatever status their paged row carries.
     */
    private val _mutatedFollowStatuses = MutableStateFlow<Map<UserId, FollowRelationsContract.FollowRelationUser.FollowStatus>>(emptyMap())

    override val mutatedFollowStatuses: StateFlow<Map<UserId, FollowRelationsContract.FollowRelationUser.FollowStatus>> =
        _mutatedFollowStatuses.asStateFlow()

    override val viewMode: FollowRelationsContract.ViewMode
        get() = args.viewMode

    /**
     * The cached user is read once, at construction, so if it is null then the flow stays empty
     * for the life of this view model, even if the account later has a user. cachedIn keeps loaded
     * pages in viewModelScope so a new collector, for example after rotation, does not reload from
     * the start.
     */
    override val usersFlow: Flow<PagingData<FollowRelationsContract.FollowRelationUser>> = torveraAccount.cachedUser?.let { user ->
        Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            initialKey = null,
            pagingSourceFactory = {
                when (val viewMode = args.viewMode) {
                    is FollowRelationsContract.ViewMode.FollowingUsers -> {
                        // Receives the signed-in user's id and the id of the user whose relations
                        // are listed. The followers branch below takes the same pair.
                        FollowRelationsFollowingUsersPagingSource(user.id, viewMode.userId, paging)
                    }

                    is FollowRelationsContract.ViewMode.Followers -> {
                        FollowRelationsFollowersPagingSource(user.id, viewMode.userId, paging)
                    }
                }.also {
                    pagingSource = it
                }
            }
        ).flow.cachedIn(viewModelScope)
    } ?: emptyFlow()

    /**
     * Created with no replay and no extra buffer, so a result emitted while nothing is collecting
     * is dropped and is not delivered later.
     */
    private val _followOperationResult = MutableSharedFlow<FollowRelationsContract.FollowOperationResult>()

    override val followOperationResult: SharedFlow<FollowRelationsContract.FollowOperationResult> =
        _followOperationResult.asSharedFlow()

    /**
     * Every call launches its own coroutine. If the same user is tapped twice, the status that
     * remains is whichever call finishes last.
     */
    override fun onFollow(userId: UserId) {
        viewModelScope.launch {
            // The map is copied and then reassigned rather than mutated in place. StateFlow only
            // emits a new value that is not equal to the old one, and a mutated map would be the
            // same object.
            _mutatedFollowStatuses.value = _mutatedFollowStatuses.value.toMutableMap().also {
                it[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.TRYING_TO_FOLLOW
            }
            // The interactor's result is handled on both paths, so the pending TRYING_TO_FOLLOW
            // state is always replaced when the call returns.
            interactor.followUser(userId)
                .onSuccess {
                    _mutatedFollowStatuses.value = _mutatedFollowStatuses.value.toMutableMap().also {
                        it[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.FOLLOWED
                    }
                    _followOperationResult.emit(
                        FollowRelationsContract.FollowOperationResult.Message(R.string.following_users_list_follow_succeeded)
                    )
                }
                .onFailure { throwable ->
                    _mutatedFollowStatuses.value = _mutatedFollowStatuses.value.toMutableMap().also { followStatuses ->
                        if (throwable is FollowRelationsContract.FollowValidationError) {
                            // These emit calls run inside the also block, before the new map is
                            // assigned. Collectors of the result therefore see the message while
                            // the status is still TRYING_TO_FOLLOW.
                            when (throwable.reason) {
                                // Covers failures where following did not happen: the status goes
                                // back to NOT_FOLLOWED and a generic "unable to follow" message is
                                // sent.
                                FollowRelationsContract.FollowValidationError.Reason.UNKNOWN,
                                FollowRelationsContract.FollowValidationError.Reason.TORVERA_ACCOUNT_IS_NULL,
                                FollowRelationsContract.FollowValidationError.Reason.TARGET_USER_HAS_NO_KITCHEN,
                                FollowRelationsContract.FollowValidationError.Reason.TARGET_USER_NOT_FOUND -> {
                                    followStatuses[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.NOT_FOLLOWED
                                    _followOperationResult.emit(
                                        FollowRelationsContract.FollowOperationResult.Message(R.string.unable_to_follow)
                                    )
                                }

                                // The follow limit was reached. The status still reverts, but the
                                // message refers to the limit.
                                FollowRelationsContract.FollowValidationError.Reason.FOLLOWING_USER_NOT_REMAINING -> {
                                    followStatuses[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.NOT_FOLLOWED
                                    _followOperationResult.emit(
                                        FollowRelationsContract.FollowOperationResult.Message(R.string.follow_toast_limit)
                                    )
                                }

                                // A duplicate means the relation already exists, so this failure
                                // settles the status at FOLLOWED instead of reverting it.
                                FollowRelationsContract.FollowValidationError.Reason.FOLLOWING_USER_DUPLICATE -> {
                                    followStatuses[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.FOLLOWED
                                    _followOperationResult.emit(
                                        FollowRelationsContract.FollowOperationResult.Message(R.string.follow_toast_added)
                                    )
                                }

                                // Problems on the signed-in user's side produce RequireKitchen, a
                                // distinct result, rather than a text message.
                                FollowRelationsContract.FollowValidationError.Reason.SOURCE_USER_HAS_NO_KITCHEN,
                                FollowRelationsContract.FollowValidationError.Reason.SOURCE_USER_HAS_NO_COMMUNICATION_MEANS -> {
                                    followStatuses[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.NOT_FOLLOWED
                                    _followOperationResult.emit(
                                        FollowRelationsContract.FollowOperationResult.RequireKitchen
                                    )
                                }
                            }
                        } else {
                            // Any exception that is not a FollowValidationError, such as a network
                            // failure, reverts the status and sends the general error message.
                            followStatuses[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.NOT_FOLLOWED
                            _followOperationResult.emit(
                                FollowRelationsContract.FollowOperationResult.Message(R.string.follow_toast_error)
                            )
                        }
                    }
                }
        }
    }

    /**
     * Mirrors onFollow with the states swapped: pending is TRYING_TO_UNFOLLOW, and a failure
     * usually restores FOLLOWED.
     */
    override fun onUnfollow(userId: UserId) {
        viewModelScope.launch {
            // Copy-and-replace, as in onFollow, so the pending state reaches collectors.
            _mutatedFollowStatuses.value = _mutatedFollowStatuses.value.toMutableMap().also {
                it[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.TRYING_TO_UNFOLLOW
            }
            interactor.unfollowUser(userId)
                .onSuccess {
                    _mutatedFollowStatuses.value = _mutatedFollowStatuses.value.toMutableMap().also {
                        it[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.NOT_FOLLOWED
                    }
                    _followOperationResult.emit(
                        FollowRelationsContract.FollowOperationResult.Message(R.string.following_users_list_unfollow_succeeded)
                    )
                }
                .onFailure { throwable ->
                    _mutatedFollowStatuses.value = _mutatedFollowStatuses.value.toMutableMap().also { followStatuses ->
                        if (throwable is FollowRelationsContract.UnfollowValidationError) {
                            when (throwable.reason) {
                                FollowRelationsContract.UnfollowValidationError.Reason.UNKNOWN,
                                FollowRelationsContract.UnfollowValidationError.Reason.TORVERA_ACCOUNT_IS_NULL -> {
                                    // The unfollow did not happen, so FOLLOWED is restored and an
                                    // "unable to unfollow" message is sent.
                                    followStatuses[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.FOLLOWED
                                    _followOperationResult.emit(
                                        FollowRelationsContract.FollowOperationResult.Message(R.string.unable_to_unfollow)
                                    )
                                }

                                // The relation was already missing, so this failure ends with
                                // NOT_FOLLOWED, the same result as a successful unfollow, together
                                // with the "removed" message.
                                FollowRelationsContract.UnfollowValidationError.Reason.TARGET_USER_FOLLOWING_NOT_FOUND -> {
                                    followStatuses[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.NOT_FOLLOWED
                                    _followOperationResult.emit(
                                        FollowRelationsContract.FollowOperationResult.Message(R.string.follow_toast_removed)
                                    )
                                }
                            }
                        } else {
                            // Any other exception restores FOLLOWED and reuses the general error
                            // message that onFollow uses.
                            followStatuses[userId] = FollowRelationsContract.FollowRelationUser.FollowStatus.FOLLOWED
                            _followOperationResult.emit(
                                FollowRelationsContract.FollowOperationResult.Message(R.string.follow_toast_error)
                            )
                        }
                    }
                }
        }
    }
}
